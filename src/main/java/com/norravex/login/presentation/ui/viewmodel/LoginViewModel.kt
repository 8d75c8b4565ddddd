/*
 * Drives the login screen. login runs the use case on the IO dispatcher, then switches to the main
 * dispatcher to save the returned account details through LocalStorage and publish a State. Both
 * writes to the LiveData happen inside that main-dispatcher block, where setting value directly is
 * allowed.
 */
package com.norravex.login.presentation.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norravex.common.data.storage.LocalStorage
import com.norravex.common.domain.Result
import com.norravex.common.domain.getOrNull
import com.norravex.common.domain.isError
import com.norravex.login.domain.usecase.LoginUseCase

import javax.inject.Inject

import com.norravex.common.feature.di.modules.IoDispatcher
import com.norravex.common.feature.di.modules.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel @Inject
constructor(
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val localStorage: LocalStorage,
    private val useCase: LoginUseCase,
) : ViewModel() {

    private val _state = MutableLiveData<State>()
    val state: MutableLiveData<State>
        get() = _state

    fun login(userName: String, password: String) {
        // Sets the Job in Main, and runs in IO Thread
        viewModelScope.launch(ioDispatcher) {

            // This runs on ioDispatcher, which was passed to launch. The result is captured before
            // the code switches threads.
            val result = useCase.execute(userName, password)

            // Sets the state using Main Thread
            withContext(mainDispatcher) {

                if (result.isError()) {
                    // The cast assumes that any result for which isError is true is a
                    // Result.Failure. Error keeps that failure so observers can inspect it.
                    _state.value = State.Error(result as Result.Failure)
                } else {
                    // If the success carries no value, getOrNull yields null. Then neither storage
                    // nor state changes, and observers get no update.
                    result.getOrNull()?.let {
                        // Stores the credentials as the user entered them, together with the
                        // account fields from the response.
                        localStorage.apply {
                            saveUserName(userName)
                            saveUserPassword(password)
                            saveBackupServerName(it.backupServerName)
                            saveFirstName(it.firstName)
                            saveEmail(it.email)
                            saveAuthToken(it.authenticationToken)
                            saveAccountSizeText(it.accountSizeText)
                            saveAccountSizeInMB(it.accountSizeInMB)
                            saveUsedSpace(it.usedSpace)
                        }
                        // This is set only after every save call has returned.
                        _state.value = State.Success
                    }
                }
            }
        }
    }

    // These are the outcomes published by login. There is no loading state, so state holds no
    // value until the first attempt finishes.
    sealed class State {

        object Success : State()

        data class Error(val failure: Result.Failure) : State()
    }
}
