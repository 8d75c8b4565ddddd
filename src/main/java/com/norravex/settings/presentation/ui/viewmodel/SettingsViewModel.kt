/*
 * Shows account details in two passes. On creation it first publishes the copy held in
 * LocalStorage. It then fetches the account on the IO dispatcher using the stored credentials,
 * writes the result back to storage and republishes from storage. A separate call wipes both the
 * database and LocalStorage.
 */
package com.norravex.settings.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norravex.common.data.storage.LocalStorage
import com.norravex.common.domain.Result
import com.norravex.common.domain.enum_.DomainAuthenticateResult
import com.norravex.common.domain.models.GetAccountModel
import com.norravex.common.domain.getOrNull
import com.norravex.common.domain.isError
import com.norravex.common.domain.util.notNull
import com.velverex.domain.usecase.ClearDataBaseUseCase
import com.velverex.domain.usecase.GetAccountUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    private val getAccountUseCase: GetAccountUseCase,
    private val clearDataBaseUseCase: ClearDataBaseUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val localStorage: LocalStorage,

    ) : ViewModel() {

    private val _requestState = MutableStateFlow<String?>(null)
    val requestState = _requestState.asStateFlow()

    /**
     * Holds an Unknown result until loadUserState replaces it with the storage-backed model.
     */
    private val _userState = MutableStateFlow(GetAccountModel(DomainAuthenticateResult.Unknown))
    val userState = _userState.asStateFlow()

    init {
        viewModelScope.launch {
            loadUserState()
        }
    }

    private fun loadUserState() {
        showLocalUserState()
        getRemoteUserState()
    }

    /**
     * The result defaults to null, so the first local publish carries no authenticate result.
     * Every field is read from storage, never from a remote model.
     */
    private fun showLocalUserState(result: DomainAuthenticateResult? = null) {
        _userState.value = GetAccountModel(result).apply {
            usedSpace = localStorage.usedSpace()
            userName = localStorage.userName()
            firstName = localStorage.firstName()
            email = localStorage.email()
            accountSizeText = localStorage.accountSizeText()
            accountSizeInMB = localStorage.accountSizeInMB()
        }

    }

    private fun getRemoteUserState() {
        // The lambda receives both values as non-null Strings, which processResponse requires.
        notNull(localStorage.userName(), localStorage.userPassword()) { userName, userPassword ->
            viewModelScope.launch(ioDispatcher) {
                val response = getAccountUseCase.execute(userName, userPassword)
                processResponse(response, userName, userPassword)
            }
        }
    }

    private fun processResponse(data: Result<GetAccountModel>, login: String, password: String) {
        // Errors and null payloads publish nothing, so the screen keeps the earlier local copy.
        if (data.isError) return
        val acc = data.getOrNull() ?: return
        // Saving must come first, because showLocalUserState reads back from storage. In the other
        // order the screen would show stale values marked Success.
        saveToLocalStorage(login, password, acc)
        showLocalUserState(DomainAuthenticateResult.Success)
    }

    /**
     * Stores the login and password used for the request, not values taken from acc. The account
     * fields and auth token come from acc.
     */
    private fun saveToLocalStorage(login: String, password: String, acc: GetAccountModel) {
        localStorage.saveFirstName(acc.firstName)
        localStorage.saveUserName(login)
        localStorage.saveUserPassword(password)
        localStorage.saveEmail(acc.email)
        localStorage.saveBackupServerName(acc.backupServerName)
        localStorage.saveAccountSizeText(acc.accountSizeText)
        localStorage.saveAccountSizeInMB(acc.accountSizeInMB)
        localStorage.saveUsedSpace(acc.usedSpace)
        localStorage.saveAuthToken(acc.authenticationToken)
    }

    fun clearAllData() {
        // Runs on the IO dispatcher and clears the database before LocalStorage. userState keeps
        // its last value.
        viewModelScope.launch(ioDispatcher) {
            clearDataBaseUseCase.execute()
            localStorage.clearAll()
        }
    }
}
