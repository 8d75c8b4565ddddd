/*
 * Loads account information from the server with a SOAP GetAccountInfo request and clears the
 * local settings tables. getAccount builds the request body from the given credentials and the
 * injected ClientInfo, posts it through SettingsApi and maps the response to the domain model.
 * withErrorHandlingOnIO uses errorHandler to turn a GetAccountModel into a BusinessError.
 */
package com.velverex.data.repository

import com.norravex.common.data.soap.Converter
import com.norravex.common.data.soap.Envelope
import com.norravex.common.data.soap.model.request.account.ClientInfo
import com.norravex.common.data.soap.model.request.account.GetAccountInfoRequest
import com.norravex.common.data.soap.toSoapRequestBody
import com.norravex.common.data.soap.withErrorHandlingOnIO
import com.norravex.common.domain.enum_.toBusinessError
import com.norravex.common.domain.errors.BusinessError
import com.norravex.common.domain.models.GetAccountModel
import com.velverex.data.soap.api.SettingsApi
import com.velverex.domain.repository.SettingsDbRepository
import com.velverex.domain.repository.SettingsRepository
import javax.inject.Inject
import okhttp3.RequestBody

class SettingsRepositoryImpl @Inject constructor(
    private val settingsDb: SettingsDbRepository,
    private val settingsApi: SettingsApi,
    private val clientInfo: ClientInfo,
    private val converter: Converter
) : SettingsRepository {

    /**
     * Held as a field so that the same mapping is passed to every getAccount call.
     */
    private val errorHandler: (GetAccountModel) -> BusinessError = {
        it.toBusinessError()
    }

    override suspend fun getAccount(userName: String?, password: String?) =
        withErrorHandlingOnIO(errorHandler) {
        settingsApi.getAccountInfo(
            requestBody(
                userName = userName.orEmpty(),
                password = password.orEmpty()
            )
        ).data.toDomain()
    }

    private fun requestBody(
        userName: String,
        password: String
    ): RequestBody = toSoapRequestBody(
        data = GetAccountInfoRequest().setRequestData(
            userName = userName,
            password = password,
            clientInfo = clientInfo
        ),
        converter = converter,
        serializer = Envelope.serializer(GetAccountInfoRequest.serializer())
    )

    /**
     * Delegates to SettingsDbRepository, which deletes the images, folders and files tables.
     */
    override suspend fun clearTables() {
        settingsDb.deleteTables()
    }
}
