/*
 * Backs up the device's pending images and reports progress as a cold flow of Processing events.
 * It first refreshes the stored auth token, then fetches the encryption key and the physical path
 * concurrently and builds one set of BackupParameters. Each image then passes, one at a time,
 * through hash protection, upload and a final protection step. Events are emitted to the outer
 * collector from inside those stages, and all of the work runs on ioDispatcher.
 */
package com.norravex.backup.data.backup.upload.image

import com.norravex.backup.data.backup.models.BackupData
import com.norravex.backup.data.backup.models.BackupParameters
import com.norravex.backup.data.backup.models.FileInformation
import com.norravex.backup.data.backup.request.ProtectImage
import com.norravex.backup.data.backup.request.ProtectImageByHash
import com.norravex.backup.data.backup.upload.util.randomGuid
import com.norravex.backup.domain.models.EncryptionKeyModel
import com.norravex.backup.domain.models.PhysicalPathModel
import com.norravex.backup.domain.processor.ImageBackupProcessor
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

/**
 * ImageBackupProcessor implementation whose collaborators are all constructor-injected; it keeps
 * no mutable state of its own between calls.
 */
class ImageBackupProcessorImpl @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val backupRepository: BackupRepository,
    private val protectByHash: ProtectImageByHash,
    private val localStorage: LocalStorage,
    private val dbRepository: DbRepository,
    private val userSession: UserSession,
    private val imageUpload: ImageUpload,
    private val protect: ProtectImage,
    private val logger: AppLogger,
) : ImageBackupProcessor {

    /**
     * Nothing runs until the flow is collected, and each collection repeats the whole sequence,
     * starting with the token refresh.
     */
    override fun backupImages(): Flow<Processing> = flow {
        updateClientLoginData()
        // Both requests start before either is awaited, so they run concurrently; the images are
        // only read after both have finished.
        val (encryptionKey, physicalPath) = coroutineScope {
            val encryptionKeyAsync = async { backupRepository.getEncryptionKey() }
            val physicalPathAsync = async { backupRepository.getPhysicalPath() }
            val encryptionKeyResult: Result<EncryptionKeyModel> = encryptionKeyAsync.await()
            val physicalPathResult: Result<PhysicalPathModel> = physicalPathAsync.await()
            // Yields the pair only when both results are data. Otherwise the key's failure is used
            // if there is one, else the path's. For example, key data with path failure gives the
            // path failure. Anything thrown while unwrapping or logging becomes UnexpectedError.
            val pairResult: Result<Pair<String, String>> = try {
                if (encryptionKeyResult.isData() && physicalPathResult.isData()) {
                    val keyModel = encryptionKeyResult.getOrThrow()
                    val pathModel = physicalPathResult.getOrThrow()
                    logger.d(Logging.Tag.BACKUP_PROCESSOR, "Images - Received key and path = ${pathModel.path}")
                    Result.Data(keyModel.key to pathModel.path)
                } else {
                    // the key error takes precedence; one of the two results is a failure here
                    encryptionKeyResult.errorOrNull() ?: physicalPathResult.errorOrNull()!!
                }
            } catch (e: Throwable) {
                Result.Failure(BaseError.UnexpectedError(e))
            }
            // The pair is key first, then path, matching the destructuring order above; swapping
            // either side would put the path into encryptionKey.
            pairResult.getOrThrow()
        }
        // The user name comes from the session credentials, not from the localStorage value used
        // for the token refresh.
        val username = userSession.userCredentials().userName
        // The shared parameters carry no uuid; each image gets its own uuid through copy below.
        val params = BackupParameters(
            userName = username,
            physicalPath = physicalPath,
            encryptionKey = encryptionKey,
        )
        logger.d(Logging.Tag.BACKUP_PROCESSOR, "Formed initial backup parameters for ${params.userName} at ${params.physicalPath}")
        val images = dbRepository.getImagesForBackup()
        logger.writeMessage("images for backup - ${images.size}")
        // cancellable checks for cancellation before each list element, since a list's asFlow does
        // not do so by itself. flatMapConcat finishes one image's inner flow before starting the
        // next, so for each image the events arrive in order: FileStarted, hash FileProtected,
        // FileUploaded, then the final FileProtected.
        images.asFlow()
            .cancellable()
            .onEach { imageModel ->
                emit(Processing.FileStarted(imageModel.size, imageModel.path))
            }
            .map { imageModel ->
                BackupData(
                    backupParameters = params.copy(
                        uuid = randomGuid()
                    ),
                    fileInfo = FileInformation.createFrom(imageModel),
                )
            }
            .flatMapConcat { backupData ->
                protectByHash.protectByHash(backupData) { fileSize ->
                    emit(Processing.FileProtected(fileSize))
                }
            }
            .flatMapConcat { backupData ->
                imageUpload.upload(backupData)
            }
            .onEach { protectData ->
                emit(Processing.FileUploaded(protectData.backupData.fileInfo.originalFileSize))
            }
            .flatMapConcat { protectData ->
                protect.protectImage(protectData)
            }
            .onEach { fileSize ->
                emit(Processing.FileProtected(fileSize))
            }
            .collect()
    }
        .flowOn(ioDispatcher)

    /**
     * Runs only when a password is stored, and uses an empty user name if none is saved. A new
     * token is saved only for a data result with a non-null token. Any other outcome is ignored,
     * and the backup continues with the existing token.
     */
    private suspend fun updateClientLoginData() {
        with(localStorage) {
            val password = userPassword()
            if (password != null) {
                coroutineScope {
                    val account = backupRepository.getAccount(
                        userName = userName().orEmpty(),
                        password = password,
                    )
                    if (account is Result.Data) {
                        account.value?.authenticationToken?.also { newToken ->
                            saveAuthToken(newToken)
                        }
                    }
                }
            }
        }
    }

}
