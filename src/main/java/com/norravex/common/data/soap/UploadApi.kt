/*
 * Retrofit endpoint that POSTs one raw-byte chunk to Upload.aspx on a host given per call, with
 * caller-supplied headers and no response body.
 */
package com.norravex.common.data.soap

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface UploadApi {
    @POST("https://{backupServer}/ResTransferServer/Upload.aspx")
    @Suppress("LongParameterList")
    suspend fun uploadChunk(
        @HeaderMap headers: Map<String, String>,
        @Path("backupServer") backupServer: String,
        @Body bytes: RequestBody,
    ): Response<Void>
}
