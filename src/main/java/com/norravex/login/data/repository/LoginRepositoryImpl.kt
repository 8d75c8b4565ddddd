package com.norravex.login.data.repository

import com.norravex.common.data.soap.Converter
import com.norravex.common.data.soap.Envelope
import com.norravex.common.data.soap.model.request.account.ClientInfo
import com.norravex.common.data.soap.model.request.account.GetAccountInfoRequest
import com.norravex.common.data.soap.toSoapRequestBody
import com.norravex.common.data.soap.withErrorHandlingOnIO
import com.norravex.common.domain.Result
import com.norravex.common.domain.enum_.toBusinessError
import com.norravex.common.domain.errors.BusinessError
import com.norravex.common.domain.models.GetAccountModel
import com.norravex.login.data.soap.api.LoginApi
import com.norravex.login.domain.repository.LoginRepository

import javax.inject.Inject

import okhttp3.RequestBody

class LoginRepositoryImpl @Inject constructor(
    private val clientInfo: ClientInfo,
    private val converter: Converter,
    private val loginApi: LoginApi
) : LoginRepository {

    private val errorHandler: (GetAccountModel) -> BusinessError = { account: GetAccountModel ->
        account.toBusinessError()
    }

    override suspend fun login(userName: String, password: String): Result<GetAccountModel> =
        withErrorHandlingOnIO(errorHandler) {
            loginApi.getAccountInfo(requestBody(userName, password)).data.toDomain()
        }

    /**
     * Sets userName on the shared ClientInfo instance itself, so the change stays visible to any
     * other holder of that object.
     */
    private fun requestBody(userName: String, password: String): RequestBody = GetAccountInfoRequest()
        .setRequestData(userName, password, clientInfo.apply { this.userName = userName })
        .toSoapRequestBody(
            converter,
            Envelope.serializer(GetAccountInfoRequest.serializer())
        )
}
