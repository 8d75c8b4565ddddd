/*
 * Turns one user file into an ordered flow of upload chunks. The file is read through the content
 * resolver, then zipped and encrypted into a stream that cuts its output into header-tagged
 * chunks. Each chunk is handed to a separately launched send on a small internal channel. Only
 * after the whole archive is written does the collecting loop start; it reorders chunks by their
 * FileOffset and PortionSize headers before emitting them. A count of produced chunks, a count of
 * emitted chunks and a success flag decide when the internal channel closes and the flow ends.
 */
package com.norravex.backup.data.backup.upload.file

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.norravex.backup.data.backup.models.BackupParameters
import com.norravex.backup.data.backup.models.FileInformation
import com.norravex.backup.data.backup.upload.chunk.ChunkHeadersHelper
import com.norravex.backup.data.backup.upload.chunk.ChunkOutputStream
import com.norravex.backup.data.backup.upload.util.BUFF_SIZE
import com.norravex.backup.data.backup.upload.util.toBase64
import com.norravex.backup.data.backup.upload.util.zipAndEncrypt
import com.norravex.backup.domain.processor.ChunkData
import com.norravex.common.domain.dependencies.logging.AppLogger
import com.norravex.common.feature.utils.caroutine.sendOrNothing
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileNotFoundException
import java.io.InputStream
import kotlin.io.copyTo
import kotlin.io.use
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry
import org.apache.commons.io.FilenameUtils

/**
 * Returns a cold flow, so nothing is read or encrypted until it is collected.
 */
fun fileChunksFlow(
    context: Context,
    backupParameters: BackupParameters,
    fileInfo: FileInformation,
    logger: AppLogger
): Flow<ChunkData> {

    return channelFlow {
        val channelCapacity: Int = 5
        val zipEntryName = "__" + backupParameters.uuid

        val chunkHeaderHelper = ChunkHeadersHelper(
            userName = backupParameters.userName.toBase64(),
            fileName = run {
                val zipName = zipEntryName + ".zip.xceedenc"
                // FilenameUtils.concat returns null when it cannot join the two paths, and the !!
                // then throws before any chunk is made.
                val fullZipFileName = FilenameUtils.concat(backupParameters.physicalPath, zipName)!!
                // NO_WRAP keeps the encoded name on one line, so it fits in a single header value.
                Base64.encodeToString(fullZipFileName.toByteArray(), Base64.NO_WRAP)
            },
            uuid = backupParameters.uuid,
            serverDirPath = backupParameters.physicalPath.toBase64()
        )

        // The added Job has no parent, so the sends launched below are not children of the flow's
        // own producer.
        val scope = CoroutineScope(currentCoroutineContext() + Job())

        // With capacity 5, the launched sends beyond the first five stay suspended until the loop
        // below starts receiving.
        val innerChannel = Channel<ChunkData>(channelCapacity)
        var callBackCounter = 0
        var completedSuccessfully = false
        var innerInputStream: InputStream? = null

        try {
            // A null resolver or stream leaves this null; the archive is then still written, with
            // an empty entry.
            innerInputStream =
                context.contentResolver?.openInputStream(Uri.parse(fileInfo.uri))
                .let {
                    when (it) {
                        null -> null
                        is BufferedInputStream -> it
                        else -> BufferedInputStream(it, BUFF_SIZE)
                    }
                }

            val firstOutputStreamConnection = ChunkOutputStream(
                chunkHeadersHelper = chunkHeaderHelper,
                uploadBlock = { chunkData ->
                    // The counter is raised here, on the writing coroutine, before the send is
                    // launched, so it is final once the zip stream is closed; it is later compared
                    // with the number of chunks forwarded.
                    callBackCounter += 1
                    scope.launch {
                        if (!innerChannel.isClosedForSend) {
                            innerChannel.sendOrNothing(chunkData)
                        }
                    }
                }
            )

            val middleOutputStream = BufferedOutputStream(firstOutputStreamConnection, BUFF_SIZE)
            val zipStream = middleOutputStream.zipAndEncrypt(backupParameters.encryptionKey)
            zipStream.use { output ->
                output.putArchiveEntry(ZipArchiveEntry(zipEntryName))
                innerInputStream?.copyTo(output, BUFF_SIZE)
                output.flush()
                output.closeArchiveEntry()
                // Closing here, before the flag is set, pushes any bytes still buffered through
                // the stream chain into the chunk callback.
                output.close()
                innerInputStream?.close()
                completedSuccessfully = true
            }
        } catch (e: FileNotFoundException){
            logger.backupError(e, message = "document to chunk error(1) : ")
            // Closes the flow's own channel, so the collector gets no chunks.
            close()
            return@channelFlow
        } finally {
            try {
                innerInputStream?.close()
            } catch (e: Throwable) {
                logger.backupError(e, message = "document to chunk error(2) : ")
            }
        }

        var sentMessagesCounter = 0
        var lastChunk: ChunkData? = null
        val chunkCache = mutableMapOf<Long, ChunkData>()

        // chunks may arrive out of order, so they are forwarded strictly by file offset
        for (receivedChunk in innerChannel) {
            // Every received chunk waits 300 ms, so forwarding takes at least that long per chunk.
            delay(300L)
            var nextChunk : ChunkData? = receivedChunk
            val chunkOffset = receivedChunk.headers?.get("FileOffset")?.toLong() ?: -1L
            // Starts at 0 when nothing has been sent. After a chunk at offset 100 with PortionSize
            // 100 is sent, the next expected offset is 200.
            val expectedOffset = expectedOffset(lastChunk)

            if (chunkOffset != expectedOffset){
                logger.writeMessage("correction: chunkOffset=$chunkOffset but expectedOffset=$expectedOffset")
                //we need to cache the chunk received before the chunk with expectedOffset
                chunkCache[chunkOffset] = receivedChunk
                // Example: if offset 100 arrives first, it is cached and the lookup for 0 finds
                // nothing, so nothing is sent. When 0 arrives, it is sent, and the drain below
                // then sends the cached 100.
                nextChunk = chunkCache[expectedOffset]
                chunkCache.remove(expectedOffset)
            }

            //send the chunk with the expected offset, either the new one or one from the cache
            if (nextChunk != null) {
                send(nextChunk)
                sentMessagesCounter++

                //send every waiting chunk that follows on by the offset from the cache
                var cachedChunk = chunkCache.remove(expectedOffset(nextChunk))
                while (cachedChunk != null) {
                    send(cachedChunk)
                    sentMessagesCounter++
                    nextChunk = cachedChunk
                    cachedChunk = chunkCache.remove(expectedOffset(nextChunk))
                }
                lastChunk = nextChunk
            }

            // The produced count is final by now, so matching counts mean every chunk was
            // forwarded. Closing the channel ends the for loop and therefore the flow.
            if (callBackCounter == sentMessagesCounter && completedSuccessfully) {
                innerChannel.close()
            }
        }
    }
}

// offset of the chunk that should follow the given one
private fun expectedOffset(lastChunk: ChunkData?): Long =
    (lastChunk?.headers?.get("FileOffset")?.toLong() ?: 0L) +
            (lastChunk?.headers?.get("PortionSize")?.toLong() ?: 0L)
