package com.norravex.backup.data.backup.upload.image

import android.util.Base64
import com.norravex.backup.data.backup.models.BackupParameters
import com.norravex.backup.data.backup.upload.chunk.ChunkHeadersHelper
import com.norravex.backup.data.backup.upload.chunk.ChunkOutputStream
import com.norravex.backup.data.backup.upload.util.BUFF_SIZE
import com.norravex.backup.data.backup.upload.util.toBase64
import com.norravex.backup.data.backup.upload.util.zipAndEncrypt
import com.norravex.backup.domain.processor.ChunkData
import com.norravex.common.feature.utils.caroutine.sendOrNothing
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry
import org.apache.commons.io.FilenameUtils

internal fun File.toChunksFlow(backupParameters: BackupParameters): Flow<ChunkData> {
    return channelFlow {
        val uuid = backupParameters.uuid
        // The same name is used for the zip entry and, with the ".zip.xceedenc" suffix, for the
        // path carried in the chunk headers.
        val zipEntryName = "__$uuid"

        val chunkHeadersHelper = ChunkHeadersHelper(
            userName = backupParameters.userName.toBase64(),
            fileName = FilenameUtils.concat(
                    backupParameters.physicalPath,
                    "$zipEntryName.zip.xceedenc"
                ).toByteArray().let {
                    Base64.encodeToString(it,  Base64.NO_WRAP)
                },
            uuid = uuid,
            serverDirPath = backupParameters.physicalPath.toBase64()
        )

        //internal flow
        //create channel for asynchronous callbacks; one at a time, so the chunks keep their order
        val callbackScope = CoroutineScope(currentCoroutineContext() + Job() + Dispatchers.IO.limitedParallelism(1))
        // Holds at most five pending chunks; once full, callbacks suspend in send instead of
        // buffering every chunk in memory.
        val backPressureChannel = Channel<ChunkData>(5)
        var callBackCounter = 0
        var fileWritten = false

        this@toChunksFlow.inputStream().buffered(BUFF_SIZE).use { fileInputStream ->
            val chunkOutputStream = ChunkOutputStream(
                chunkHeadersHelper = chunkHeadersHelper,
                uploadBlock = { chunkData ->
                    // Counted here, on the writing coroutine, so the count is final once the file is
                    // written and has to be matched by the consumer count in the drain loop below.
                    callBackCounter++
                    callbackScope.launch {
                        if (backPressureChannel.isClosedForSend) return@launch
                        //slow down each emission
                        delay(100)
                        backPressureChannel.sendOrNothing(chunkData)
                    }
                }
            ).buffered(BUFF_SIZE)

            val outputStream = chunkOutputStream.zipAndEncrypt(encryptedKey = backupParameters.encryptionKey)

            outputStream.use {
                val zipEntry = ZipArchiveEntry(zipEntryName)

                it.putArchiveEntry(zipEntry)
                fileInputStream.copyTo(it, BUFF_SIZE)
                it.flush()
                it.closeArchiveEntry()
                // Closing the archive here flushes the last encrypted bytes into the chunk stream,
                // so the final chunk callbacks are triggered before fileWritten is set.
                it.close()
                fileInputStream.close()
                fileWritten = true
            }
        }
        //read all chunks from backpressure channel until potentially the last one has arrived
        var consumerConsumedCounter = 0
        // Nothing is read from the channel until the whole file has been written.
        for (element in backPressureChannel) {
            //send new element if received by outer channel
            send(element)
            consumerConsumedCounter++
            //if the last chunk has arrived, close this flow
            if(callBackCounter == consumerConsumedCounter && fileWritten) {
                backPressureChannel.close()
            }
        }
    }
}
