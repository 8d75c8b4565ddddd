/*
 * Runs a file backup as a cold flow of Processing events on the injected IO dispatcher. Each run
 * first refreshes the stored auth token, then fetches the encryption key and physical path at the
 * same time and builds one set of BackupParameters. Each file from the database repository then
 * goes through hash protection, upload and final protection, with progress emitted after each
 * stage. flatMapConcat finishes all stages of one file before the next file starts. A setup
 * failure leaves the flow as an exception from getOrThrow.
 */
package com.norravex.backup.data.backup.upload.file

import com.norravex.backup.data.backup.models.BackupData
import com.norravex.backup.data.backup.models.BackupParameters
import com.norravex.backup.data.backup.models.FileInformation
import com.norravex.backup.data.backup.request.ProtectFile
import com.norravex.backup.data.backup.request.ProtectFileByHash
import com.norravex.backup.data.backup.upload.util.randomGuid
import com.norravex.backup.domain.processor.FilesBackupProcessor
import com.norravex.backup.domain.processor.Processing
import com.norravex.backup.domain.repository.BackupRepository
import com.norravex.backup.domain.repository.DbRepository
import com.norravex.common.data.session.UserSession
import com.norravex.common.data.storage.LocalStorage
import com.norravex.common.domain.Result
import com.norravex.common.domain.dependencies.logging.AppLogger
import com.norravex.common.domain.dependencies.logging.Logging
import com.norravex.common.domain.errors.BaseError
import com.norravex.common.domain.errorOrNull
import com.norravex.common.domain.getOrThrow
import com.norravex.common.domain.isData

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class FileBackupProcessorImpl @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val backupRepository: BackupRepository,
    private val protectByHash: ProtectFileByHash,
    private val dbRepository: DbRepository,
    private val localStorage: LocalStorage,
    private val userSession: UserSession,
    private val fileUpload: FileUpload,
    private val protect: ProtectFile,
    private val logger: AppLogger
) : FilesBackupProcessor {

    /**
     * Nothing runs until the returned flow is collected, and each new collection repeats the login
     * refresh and the key and path setup.
     */
    override fun backupFiles(): Flow<Processing> {
        return flow {

            // This suspends until it completes, so the refresh is finished before the parallel key
            // and path requests start.
            updateClientLoginData()

            // Key and path are requested in parallel
            val (encryptionKey, physicalPath) = coroutineScope {
                val key = async { backupRepository.getEncryptionKey() }
                val path = async { backupRepository.getPhysicalPath() }
                // Any exception from awaiting or unpacking is turned into an UnexpectedError
                // failure, so getOrThrow below is the single point where setup errors leave the
                // flow.
                runCatching {
                    // Both deferred values are awaited before either is unpacked, so a failure in
                    // one request is reported only after the other has also finished.
                    if (key.await().isData && path.await().isData) {
                        val keyModel = key.await().getOrThrow()
                        val pathModel = path.await().getOrThrow()

                        logger.d(Logging.Tag.BACKUP_PROCESSOR, "Documents - Received key and path = ${pathModel.path}")
                        Result.Data(
                            keyModel.key to pathModel.path,
                        )
                    } else {
                        // The key's error wins when both requests fail. The !! assumes the path
                        // failed whenever the key succeeded; if it throws, runCatching wraps the
                        // exception as UnexpectedError.
                        key.await().errorOrNull() ?: path.await().errorOrNull()!!
                    }
                }.getOrElse {
                    Result.Failure(BaseError.UnexpectedError(it))
                }
            }.getOrThrow()

            // The user name, path and key are shared by every file. Only the uuid differs, because
            // the map step below copies these parameters with a new guid for each file.
            var parameters = BackupParameters(
                userName = userSession.userCredentials().userName,
                physicalPath = physicalPath,
                encryptionKey = encryptionKey
            )
            logger.d(Logging.Tag.BACKUP_PROCESSOR, "Formed initial backup parameters for ${parameters.userName} at ${parameters.physicalPath}")

            val files = dbRepository.getFilesForBackup()
            files.asFlow()
                .cancellable()
                .onEach {
                    // This emits to the outer flow's collector from inside the outer flow builder,
                    // because the inner chain is collected within that same builder.
                    emit(Processing.FileStarted(it.size, it.uri))
                }
                .map {
                    // Two files in one run share user name, path and key but get different uuids,
                    // for example two separate randomGuid() values.
                    BackupData(parameters.copy(uuid = randomGuid()), FileInformation.createFrom(it))
                }.flatMapConcat {

                    // The callback reports the hash stage, so each file can produce FileProtected
                    // twice: once here and once after final protection.
                    protectByHash.protectByHash(it) {
                        emit(Processing.FileProtected(it))
                    }
                }.flatMapConcat {

                    fileUpload.upload(it)
                }.onEach {
                    // The progress event carries the file's original size taken from
                    // FileInformation, not any size returned by the upload.
                    emit(Processing.FileUploaded(it.backupData.fileInfo.originalFileSize))
                }.flatMapConcat {

                    protect.protectFile(it)
                }.onEach {
                    emit(Processing.FileProtected(it))
                }.collect()
        }.flowOn(ioDispatcher)
    }

    /**
     * This does nothing when no password is stored, and a missing user name is sent as an empty
     * string. A non-Data result or a null token leaves the saved token unchanged, and no error
     * leaves this method.
     */
    private suspend fun updateClientLoginData() {
        localStorage.userPassword()?.let { userPassword ->
            coroutineScope {
                val account = backupRepository.getAccount(localStorage.userName().orEmpty(), userPassword)
                if (account is Result.Data) {
                    account.getOrThrow()?.authenticationToken?.let {
                        localStorage.saveAuthToken(it)
                    }
                }
            }
        }
    }
}
