/*
 * Uploads one image file in chunks and reduces the outcome to at most one ProtectData. upload
 * turns the file into a flow of chunks and sends each one in order through uploadChunk.
 * sendAllChunks then folds the per-chunk results into either one UploadData or null. A null marks
 * the image as failed in the database and is dropped by filterNotNull, so a failed image emits
 * nothing downstream.
 */
package com.norravex.backup.data.backup.upload.image

import com.norravex.backup.data.backup.models.BackupData
import com.norravex.backup.data.backup.models.ProtectData
import com.norravex.backup.data.backup.models.UploadData
import com.norravex.backup.data.backup.upload.util.updateBackupImageStatusFailed
import com.norravex.backup.domain.processor.ChunkData
import com.norravex.backup.domain.repository.BackupRepository
import com.norravex.backup.domain.repository.DbRepository
import com.norravex.common.domain.dependencies.logging.AppLogger
import com.norravex.common.feature.utils.network.NetworkState
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry

class ImageUpload @Inject constructor(
    private val backupRepository: BackupRepository,
    private val networkState: NetworkState,
    private val dbRepository: DbRepository,
    private val logger: AppLogger,
) {

    internal fun upload(backupData: BackupData): Flow<ProtectData> {
        // Destructures BackupData into its first two components: the upload parameters and the
        // file description.
        val (parameters, file) = backupData
        return File(file.fullFilePath).toChunksFlow(parameters)
            .cancellable()
            .onStart { logger.startUploadingFile(file.fileNameWithExt) }
            .flatMapConcat { uploadChunk(it) }
            .retry(3)
            .sendAllChunks(file.fullFilePath)
            .filterNotNull()
            .map { ProtectData(backupData, it) }
    }

    /**
     * Each chunk's upload is retried up to 3 times. If it still throws, the error and network
     * state are logged and that chunk emits a failed pair, so sendAllChunks marks the image failed.
     */
    private fun uploadChunk(chunkData: ChunkData): Flow<Pair<Boolean, ChunkData>> {
        return backupRepository.uploadChunk(chunkData)
            .retry(3)
            .map { it to chunkData }
            .catch {
                logger.writeMessage("Error chunk uploading\n")
                logger.writeMessage("Network available - ${networkState.isNetworkAvailable()}")
                logger.writeMessage(it.toString())
                // Emitting false instead of rethrowing ends only this chunk's flow, so
                // flatMapConcat goes on to the next chunk.
                emit(false to chunkData)
            }
    }

    // Emits the upload result of the last chunk, or null (after marking the image as failed) if any chunk failed.
    private fun Flow<Pair<Boolean, ChunkData>>.sendAllChunks(fullFilePath: String): Flow<UploadData?> {
        return flow {
            var isAllUploadedCorrectly = true
            var lastChunk: ChunkData? = null
            collect {
                // The flag is only ever cleared, so one failed chunk out of ten fails the image
                // even if every later chunk succeeds.
                if (!it.first) isAllUploadedCorrectly = false
                lastChunk = it.second
            }
            // With no chunks collected, the image counts as failed.
            val uploadedChunk = lastChunk
            if (isAllUploadedCorrectly && uploadedChunk != null) {
                // Only the last chunk supplies the reported size, as a string, and the crc32.
                val uploadData = UploadData(
                    uploadedChunk.totalTransferredSize.toString(),
                    uploadedChunk.crc32
                )
                logger.allChunksUploaded()
                emit(value = uploadData)
            } else {
                logger.writeMessage("Network available - ${networkState.isNetworkAvailable()}")
                logger.errorChunkUploading()
                // The failure is recorded before null is emitted, and upload then filters that
                // null out.
                dbRepository.updateBackupImageStatusFailed(fullFilePath)
                emit(value = null)
            }
        }
    }
}
