/*
 * Builds SOAP requests for the backup service and sends them through BackupApi, and uploads raw
 * file chunks through UploadApi. Most calls read the credentials from UserSession, put the user
 * name and password in the envelope, and pass the backup server as a separate argument ahead of
 * the body. getAccount, getEncryptionKey and getPhysicalPath are suspending calls wrapped in
 * withErrorHandlingOnIO, which returns a Result. uploadChunk, protectByHash and protect return
 * cold flows, so the session is read and the network call made only when a collector starts. A
 * chunk upload succeeds only when the HTTP call succeeds and the chunk response validates.
 */
package com.norravex.backup.data.repository

import com.norravex.backup.data.backup.upload.chunk.ChunkResponse
import com.norravex.backup.data.backup.upload.util.CONTENT_TYPE_VALUE
import com.norravex.backup.data.soap.api.BackupApi
import com.norravex.backup.data.soap.model.LogEventSoap
import com.norravex.backup.data.soap.model.request.GetEncryptionKeyRequest
import com.norravex.backup.data.soap.model.request.GetPhysicalPathRequest
import com.norravex.backup.data.soap.model.request.ProtectByHashRequest
import com.norravex.backup.data.soap.model.request.ProtectRequest
import com.norravex.backup.data.soap.model.request.toRequest
import com.norravex.backup.domain.models.EncryptionKeyModel
import com.norravex.backup.domain.models.LogEvent
import com.norravex.backup.domain.models.PhysicalPathModel
import com.norravex.backup.domain.models.ProtectByHashRequestModel
import com.norravex.backup.domain.models.ProtectByHashResponseModel
import com.norravex.backup.domain.models.ProtectRequestModel
import com.norravex.backup.domain.models.ProtectResponseModel
import com.norravex.backup.domain.processor.ChunkData
import com.norravex.backup.domain.repository.BackupRepository
import com.norravex.common.data.session.UserSession
import com.norravex.common.data.soap.Converter
import com.norravex.common.data.soap.Envelope
import com.norravex.common.data.soap.EnvelopeEnv
import com.norravex.common.data.soap.UploadApi
import com.norravex.common.data.soap.toSoapRequestBody
import com.norravex.common.data.soap.toSoapRequestBodyEnv
import com.norravex.common.data.soap.withErrorHandlingOnIO
import com.norravex.common.data.soap.model.request.account.ClientInfo
import com.norravex.common.data.soap.model.request.account.GetAccountInfoRequest
import com.norravex.common.domain.Result
import com.norravex.common.domain.dependencies.logging.AppLogger
import com.norravex.common.domain.dependencies.logging.Logging
import com.norravex.common.domain.enum_.toBusinessError
import com.norravex.common.domain.models.GetAccountModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class BackupRepositoryImpl @Inject constructor(
    private val userSession: UserSession,
    private val clientInfo: ClientInfo,
    private val utilityApi: UploadApi,
    private val backupApi: BackupApi,
    private val converter: Converter,
    private val logger: AppLogger
) : BackupRepository {
    /**
     * Maps an account response to its business error; it is passed to withErrorHandlingOnIO only
     * for getAccount.
     */
    private val errorHandler = { obj: GetAccountModel -> obj.toBusinessError() }

    /**
     * Uses the user name and password passed in rather than the session, so it can run before any
     * session credentials exist; no backup server argument is sent.
     */
    override suspend fun getAccount(
        userName: String, password: String
    ) = withErrorHandlingOnIO(errorHandler) {
        backupApi.getAccountInfo(requestBody(userName, password))
            .data
            .toDomain()
    }

    private fun requestBody(userName: String, password: String): RequestBody {
        // Client information from the injected ClientInfo is added to the credentials before the
        // envelope is serialized.
        val request = GetAccountInfoRequest().setRequestData(userName, password, clientInfo)
        return request.toSoapRequestBody(converter, Envelope.serializer(GetAccountInfoRequest.serializer()))
    }

    override suspend fun getEncryptionKey(): Result<EncryptionKeyModel> =
        withErrorHandlingOnIO {
            // The credentials are destructured in the order userName, password, backupServer;
            // the backup server travels beside the body, not inside it.
            val request = userSession.userCredentials().let { (userName, password, backupServer) ->
                GetEncryptionKeyRequest(userName, password).toSoapRequestBodyEnv(
                    converter, EnvelopeEnv.serializer(GetEncryptionKeyRequest.serializer())
                ) to backupServer
            }

            // The backup server goes first and the SOAP body second, which is the reverse of the
            // pair's order; keep that order when changing the call.
            backupApi.getEncryptionKey(
                request.second, request.first
            ).data.toDomain()
        }

    /**
     * The error mapper gets its business error from the response's authenticateResult rather than
     * from the whole response.
     */
    override suspend fun getPhysicalPath(requiredSpace: Int) = withErrorHandlingOnIO({
        it.authenticateResult.toBusinessError()
    }) {
        // The requested space travels inside the SOAP body together with the session credentials.
        val request = userSession.userCredentials().let { (userName, password, backupServer) ->
            GetPhysicalPathRequest.create(
                userName, password, requiredSpace
            ).toSoapRequestBody(converter, Envelope.serializer(GetPhysicalPathRequest.serializer())) to backupServer
        }

        // As in getEncryptionKey, the backup server comes first and the body second.
        backupApi.getPhysicalPath(request.second, request.first)
            .data.toDomain()
    }

    override fun uploadChunk(chunkData: ChunkData): Flow<Boolean> = flow {
        // Only the slice of the array from offset to offset plus count is sent. For example,
        // offset 4096 with count 1024 sends bytes 4096 through 5119 and not the whole buffer.
        val requestBody =
            chunkData.data.toRequestBody(CONTENT_TYPE_VALUE.toMediaType(), chunkData.offset, chunkData.count)
        logUploading("offset = ${chunkData.offset}")
        logUploading("count = ${chunkData.count}")
        logger.startUploadChunk(chunkData.totalTransferredSize)

        // The backup server is read from the session each time the flow is collected, so a session
        // change between chunks takes effect on the next upload.
        val response = utilityApi.uploadChunk(
            chunkData.headers, userSession.userCredentials().backupServer, requestBody
        )
        logUploading("chunk isSuccessful = ${response.isSuccessful}")
        logUploading("chunk http code = ${response.code()}")

        val responseHeaders = response.headers()
        // The response headers are checked against the CRC32 and running total the caller expects
        // for this chunk.
        val chunkResponse = ChunkResponse(responseHeaders, chunkData.crc32, chunkData.totalTransferredSize)

        logRequest(response, responseHeaders, chunkResponse)

        // The flow emits exactly one value, which is true only if the HTTP status is successful
        // and the headers validate. Failures such as network exceptions are not caught here and
        // reach the collector.
        val result = response.isSuccessful && chunkResponse.validate()
        emit(result)

        logUploading("chunk is valid = ${chunkResponse.validate()}")
    }

    /**
     * The raw response is emitted and then converted to the domain model in map. Nothing is
     * wrapped in error handling, so exceptions reach the collector.
     */
    override fun protectByHash(model: ProtectByHashRequestModel): Flow<ProtectByHashResponseModel> {
        return flow {
            val requestBody = userSession.userCredentials().let { (userName, password, backupServer) ->
                model.toRequest(userName, password).run {
                    toSoapRequestBody(
                        converter,
                        Envelope.serializer(ProtectByHashRequest.serializer())
                    ) to backupServer
                }
            }
            emit(backupApi.protectByHash(requestBody.second, requestBody.first))
        }.map { it.data.toDomain() }
    }

    /**
     * This follows the same steps as protectByHash, but with a ProtectRequest envelope and the
     * protect endpoint.
     */
    override fun protect(model: ProtectRequestModel): Flow<ProtectResponseModel> {
        return flow {
            val requestBody = userSession.userCredentials().let { (userName, password, backupServer) ->
                model.toRequest(userName, password).run {
                    toSoapRequestBody(
                        converter,
                        Envelope.serializer(ProtectRequest.serializer())
                    ) to backupServer
                }
            }
            emit(backupApi.protect(requestBody.second, requestBody.first))
        }.map { it.data.toDomain() }
    }

    /**
     * This call is not wrapped in withErrorHandlingOnIO, so failures reach the caller, and no
     * credentials or backup server are attached.
     */
    override suspend fun sendLogEvent(event: LogEvent) {
        val requestBody = LogEventSoap().addEvent(event)
            .toSoapRequestBody(
                converter,
                Envelope.serializer(LogEventSoap.serializer())
            )
        backupApi.logEvent(requestBody)
    }

    /**
     * Upload debug messages all share the UPLOAD_CHUNK_NET tag so they can be filtered together.
     */
    private fun logUploading(message: String) {
        logger.d(Logging.Tag.UPLOAD_CHUNK_NET, message)
    }

    private fun logRequest(
        response: Response<Void>, responseHeaders: Headers, chunkResponse: ChunkResponse
    ) {
        if (response.isSuccessful) {
            // The server's Size header is logged, or an empty string if the header is absent.
            logger.chunkUploaded(responseHeaders["Size"].orEmpty())
        } else {
            logger.writeMessage("Error : $response")
        }
        // Validity is logged apart from HTTP success, so a successful call with headers that do
        // not match still shows up as an invalid chunk.
        if (chunkResponse.validate()) {
            logger.chunkValid()
        } else logger.chunkNotValid()
    }
}
