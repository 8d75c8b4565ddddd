/*
 * Declares one Retrofit SOAP call that posts a caller-built body to a base-relative path and
 * returns an account envelope.
 */
package com.velverex.data.soap.api

import com.norravex.common.data.soap.Envelope
import com.norravex.common.data.soap.model.response.account.SoapGetAccountResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SettingsApi {

    @POST("WebApi/ClientService/ClientService.asmx")
    suspend fun getAccountInfo(
        @Body requestBody: RequestBody,
    ): Envelope<SoapGetAccountResponse>
}
