/*
 * Fetches a device's file listings and file download links from a SOAP API, using the current
 * session's credentials. Each method reads login, password and session id from UserSession, builds
 * a request wrapped in an Envelope and serialized by the converter, then calls RestoreApi and maps
 * the response's data to a domain model. Both calls run inside withErrorHandlingOnIO, which
 * returns a Result, so failures are handed back to the caller rather than thrown.
 */
package com.norravex.restore.data.repository.files

import com.norravex.common.data.session.UserSession
import com.norravex.common.data.soap.Converter
import com.norravex.common.data.soap.Envelope
import com.norravex.common.data.soap.toSoapRequestBody
import com.norravex.common.data.soap.withErrorHandlingOnIO
import com.norravex.common.data.soap.model.request.devices.GetDevicesFilesRequest
import com.norravex.common.data.soap.model.request.file.GetFileLinkRequest
import com.norravex.common.domain.Result
import com.norravex.common.domain.errors.BusinessError
import com.norravex.common.domain.models.FileLinkResponse
import com.norravex.common.domain.models.FilesResponse
import com.norravex.restore.data.soap.api.RestoreApi
import com.norravex.restore.domain.files.repository.FilesRepository
import javax.inject.Inject

class FilesRepositoryImpl @Inject constructor(
    private val userSession: UserSession,
    private val restoreApi: RestoreApi,
    private val converter: Converter
) : FilesRepository {

    /**
     * startIndex is an item offset and pageSize the maximum number of items, both passed through
     * unchanged; path may be null.
     */
    override suspend fun getFiles(
        systemName: String,
        path: String?,
        startIndex: Int,
        pageSize: Int
    ): Result<FilesResponse> =
        withErrorHandlingOnIO(
            errorHandler = { it.authenticateResult?.toBusinessError() ?: BusinessError.GeneralError }
        ) {
            // The credentials are destructured in order into login, password and sessionId; the
            // session id is passed as sessionAuth, separately from the request body.
            userSession.userCredentials().let { (login, password, sessionId) ->
                val requestBody = GetDevicesFilesRequest(
                    userName = login,
                    password = password,
                    startIndex = startIndex,
                    systemName = systemName,
                    path = path,
                    pageSize = pageSize
                ).toSoapRequestBody(
                    converter = converter,
                    serializer = Envelope.serializer(GetDevicesFilesRequest.serializer())
                )
                restoreApi.getFiles(
                    sessionAuth = sessionId,
                    body = requestBody
                ).data.toDomain()
            }
        }

    override suspend fun getFileLink(fileId: String): Result<FileLinkResponse> =
        withErrorHandlingOnIO(
            errorHandler = { it.authenticateResult?.toBusinessError() ?: BusinessError.GeneralError }
        ) {
            // Unlike getFiles, the session id goes inside the request body as serverName, and no
            // separate sessionAuth argument is passed.
            userSession.userCredentials().let { (login, password, sessionId) ->
                restoreApi.getFileLink(
                    GetFileLinkRequest(
                        userName = login,
                        password = password,
                        fileId = fileId,
                        serverName = sessionId
                    ).toSoapRequestBody(
                        converter = converter,
                        serializer = Envelope.serializer(GetFileLinkRequest.serializer())
                    )
                ).data.toDomain()
            }
        }
}
