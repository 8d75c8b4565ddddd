/*
 * Fetches one page of a device's file listing from the backup server over SOAP and forwards server
 * hash sets to the local database repository. getFiles reads the stored credentials, wraps them
 * with the paging and path data in a SOAP envelope, posts it through RescanApi and maps the
 * response to the domain model. Failures are translated into a BusinessError.
 */
package com.velverex.data.repository

import com.norravex.common.data.session.UserSession
import com.norravex.common.data.soap.Converter
import com.norravex.common.data.soap.Envelope
import com.norravex.common.data.soap.model.request.devices.GetDevicesFilesRequest
import com.norravex.common.data.soap.toSoapRequestBody
import com.norravex.common.data.soap.withErrorHandlingOnIO
import com.norravex.common.domain.errors.BusinessError
import com.velverex.data.soap.api.RescanApi
import com.velverex.domain.repository.RescanDbRepository
import com.velverex.domain.repository.RescanRepository
import javax.inject.Inject

class RescanRepositoryImpl @Inject constructor(
    private val rescanDb: RescanDbRepository,
    private val userSession: UserSession,
    private val rescanApi: RescanApi,
    private val converter: Converter
) : RescanRepository {
    override suspend fun getFiles(
        systemName: String,
        path: String?,
        startIndex: Int,
        pageSize: Int
    ) = withErrorHandlingOnIO(
        errorHandler = {
            it.authenticateResult?.toBusinessError() ?: BusinessError.GeneralError
        }
    ) {
        val (userName, password, backupServer) = userSession.userCredentials()
        // path may be null and is passed through unchanged; startIndex and pageSize select which
        // page comes back.
        val requestBody = toSoapRequestBody(
            data = GetDevicesFilesRequest(
                userName = userName,
                password = password,
                startIndex = startIndex,
                systemName = systemName,
                path = path,
                pageSize = pageSize
            ),
            converter = converter,
            serializer = Envelope.serializer(GetDevicesFilesRequest.serializer())
        )
        // The backup server is the host of the URL, while user name and password travel inside the
        // SOAP envelope.
        rescanApi.getFiles(backupServer, requestBody).data.toDomain()
    }

    /**
     * Delegates to RescanDbRepository, which demotes locally protected entries whose hashes are
     * not in this set.
     */
    override suspend fun updateFilesStatusInDb(hashes: Set<String>) {
        rescanDb.updateFilesStatus(hashes)
    }
}
