/*
 * Retrofit endpoint for login: it posts a body built by the caller to the client service and reads
 * the reply as a SOAP envelope.
 */
package com.norravex.login.data.soap.api

import com.norravex.common.data.soap.Envelope
import com.norravex.common.data.soap.model.response.account.SoapGetAccountResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApi {

    @POST("WebApi/ClientService/ClientService.asmx")
    suspend fun getAccountInfo(
        @Body
        requestBody: RequestBody
    ): Envelope<SoapGetAccountResponse>
}
