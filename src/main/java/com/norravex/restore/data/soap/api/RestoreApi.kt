package com.norravex.restore.data.soap.api

import com.norravex.common.data.soap.Envelope
import com.norravex.common.data.soap.model.response.file.GetFileLinkResponse
import com.norravex.common.data.soap.model.response.files.GetDevicesFilesResponse
import com.norravex.restore.data.soap.model.devices.response.GetAccountSystems2Response
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RestoreApi {

    /**
     * The devices of the account, from the user's backup server.
     */
    @POST("https://{backupServer}/FMS/BackupDataService/BackupDataService.asmx")
    suspend fun getDevices(
        @Path("backupServer") backupServer: String,
        @Body body: RequestBody,
    ): Envelope<GetAccountSystems2Response>

    /**
     * One page of a device's folder, from the user's backup server.
     */
    @POST("https://{backupServer}/FMS/BackupDataService/BackupDataService.asmx")
    suspend fun getFiles(
        @Path("backupServer") sessionAuth: String,
        @Body body: RequestBody,
    ): Envelope<GetDevicesFilesResponse>

    /**
     * A download link of a file's latest version; the backup server travels in the body, so the
     * call goes to the client service on the base URL.
     */
    @POST("WebApi/ClientService/ClientService.asmx")
    suspend fun getFileLink(
        @Body body: RequestBody,
    ): Envelope<GetFileLinkResponse>
}
