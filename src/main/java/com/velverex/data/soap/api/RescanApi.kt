/*
 * Declares one Retrofit SOAP call that posts a prepared body to a per-call backup host and reads a
 * device files envelope.
 */
package com.velverex.data.soap.api

import com.norravex.common.data.soap.Envelope
import com.norravex.common.data.soap.model.response.files.GetDevicesFilesResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RescanApi {

    /**
     * The absolute URL replaces any base URL, and backupServer fills its host.
     */
    @POST("https://{backupServer}/FMS/BackupDataService/BackupDataService.asmx")
    suspend fun getFiles(
        @Path("backupServer") backupServer: String,
        @Body requestBody: RequestBody,
    ): Envelope<GetDevicesFilesResponse>
}
