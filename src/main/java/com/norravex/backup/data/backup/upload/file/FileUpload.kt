/*
 * Uploads one backup file in chunks and turns the result into ProtectData. upload reads chunks
 * from fileChunksFlow, uploads them one at a time through the backup repository, and restarts the
 * chunk stream up to three times if that stream throws. sendAllChunks gathers every chunk result
 * and emits one summary, or marks the file failed in the database and emits null. upload drops the
 * null, so a failed file yields nothing.
 */
package com.norravex.backup.data.backup.upload.file

import android.content.Context
import com.norravex.backup.data.backup.models.BackupData
import com.norravex.backup.data.backup.models.ProtectData
import com.norravex.backup.data.backup.models.UploadData
import com.norravex.backup.data.backup.upload.util.updateBackupFileStatusFailed
import com.norravex.backup.domain.processor.ChunkData
import com.norravex.backup.domain.repository.BackupRepository
import com.norravex.backup.domain.repository.DbRepository
import com.norravex.common.domain.dependencies.logging.AppLogger
import com.norravex.common.feature.utils.network.NetworkState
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

class FileUpload @Inject constructor(
    private val backupRepository: BackupRepository,
    val networkState: NetworkState,
    val dbRepository: DbRepository,
    val logger: AppLogger,
    private val context: Context,
) {

    internal fun upload(backupData: BackupData): Flow<ProtectData> {
        val (parameters, fileInfo) = backupData

        // A retry here restarts reading from the first chunk and runs onStart again. Results from
        // the earlier attempt still count in sendAllChunks, because its state lives in the
        // downstream collector.
        val fileFlow = fileChunksFlow(
            context,
            parameters,
            fileInfo,
            logger
        )
            .cancellable()
            .onStart {
                logger.startUploadingFile(fileInfo.fileNameWithExt)
            }
            .flatMapConcat { chunkData ->
                uploadChunk(chunkData)
            }
            .retry(3)

        return fileFlow.sendAllChunks(fileInfo.uri).filterNotNull().map {
            ProtectData(backupData, it)
        }
    }

    private fun uploadChunk(chunkData: ChunkData): Flow<Pair<Boolean, ChunkData>> {
        // Retries only this chunk's upload, up to three more times, before the error is logged and
        // the chunk emits a failed pair.
        return backupRepository.uploadChunk(chunkData)
            .retry(3)
            .map { Pair(it, chunkData) }
            .catch { e ->
                logger.writeMessage("Error chunk uploading\n")
                logger.writeMessage("Network available - ${networkState.isNetworkAvailable()}")
                logger.writeMessage(e.toString())
                // Emitting a failed pair instead of rethrowing lets the remaining chunks still
                // upload, and the failure is judged later in sendAllChunks.
                emit(Pair(false, chunkData))
            }
    }

    // Emits the upload summary of the last chunk, or null after marking the file as failed
    private fun Flow<Pair<Boolean, ChunkData>>.sendAllChunks(uri: String): Flow<UploadData?> = flow<UploadData?> {
        var isAllUploadedCorrectly = true
        // At least one chunk must arrive before a successful summary is built; with none, the file
        // counts as failed.
        var lastChunk: ChunkData? = null
        collect { response ->
            if (!response.first) isAllUploadedCorrectly = false
            lastChunk = response.second
        }
        // Copying to a local val lets the null check smart-cast, which the captured var cannot.
        val uploadedChunk = lastChunk
        if (isAllUploadedCorrectly && uploadedChunk != null) {
            val uploadData = UploadData(
                uploadedChunk.totalTransferredSize.toString(),
                uploadedChunk.crc32
            )
            logger.allChunksUploaded()
            emit(uploadData)
        } else {
            logger.writeMessage("Network available - ${networkState.isNetworkAvailable()}")
            logger.errorChunkUploading()
            // The file is marked failed before null is emitted, and upload filters that null out.
            dbRepository.updateBackupFileStatusFailed(uri)
            emit(null)
        }
    }
}
