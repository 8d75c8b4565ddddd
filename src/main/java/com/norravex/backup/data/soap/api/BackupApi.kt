/*
 * Retrofit interface for the SOAP calls. Each suspend function posts a body that the caller has
 * already serialized and gets back a parsed Envelope of the matching reply type. logEvent is the
 * exception: it returns a raw Response whose status the caller can inspect. Relative paths are
 * joined to the Retrofit instance's base URL. The four backup functions use an absolute https URL,
 * which replaces that base URL, with the host taken from the backupServer argument.
 */
package com.norravex.backup.data.soap.api

import com.norravex.backup.data.soap.model.response.GetEncryptionKeyResponse
import com.norravex.backup.data.soap.model.response.GetPhysicalPathResponse
import com.norravex.backup.data.soap.model.response.ProtectByHashResponse
import com.norravex.backup.data.soap.model.response.ProtectResponse
import com.norravex.common.data.soap.Envelope
import com.norravex.common.data.soap.model.response.account.SoapGetAccountResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The account and event calls go to the client service on the base URL, the backup calls to the
 * user's backup server.
 */
interface BackupApi {

    @POST("WebApi/ClientService/ClientService.asmx")
    suspend fun getAccountInfo(@Body body: RequestBody): Envelope<SoapGetAccountResponse>

    /**
     * The backupServer argument becomes the host of the URL, so it must be a bare host name
     * without a scheme or path.
     */
    @POST("https://{backupServer}/FMS/BackupDataService/BackupDataService.asmx")
    suspend fun getEncryptionKey(
        @Path("backupServer") backupServer: String,
        @Body body: RequestBody,
    ): Envelope<GetEncryptionKeyResponse>

    /**
     * Same endpoint as getEncryptionKey. On the client side these four calls differ only in the
     * body they post and the reply type parsed from the envelope.
     */
    @POST("https://{backupServer}/FMS/BackupDataService/BackupDataService.asmx")
    suspend fun getPhysicalPath(
        @Path("backupServer") backupServer: String,
        @Body body: RequestBody,
    ): Envelope<GetPhysicalPathResponse>

    @POST("https://{backupServer}/FMS/BackupDataService/BackupDataService.asmx")
    suspend fun protectByHash(
        @Path("backupServer") backupServer: String,
        @Body body: RequestBody,
    ): Envelope<ProtectByHashResponse>

    @POST("https://{backupServer}/FMS/BackupDataService/BackupDataService.asmx")
    suspend fun protect(
        @Path("backupServer") backupServer: String,
        @Body body: RequestBody,
    ): Envelope<ProtectResponse>

    /** The answer carries nothing the client reads. */
    @POST("WebApi/ClientService/ClientService.asmx")
    suspend fun logEvent(@Body body: RequestBody): Response<Unit>
}
