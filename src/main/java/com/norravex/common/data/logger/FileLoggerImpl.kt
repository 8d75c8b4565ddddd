/*
 * Turns backup progress events into readable text and sends each fragment to two places: the
 * console at debug level under the FILE_LOGGER tag, and the rotating log file through Writer. Many
 * fragments carry no newline of their own. Chunk sizes, upload results and validity marks
 * therefore pile up on the line that starts with "chunks:" until a later event starts a new line.
 * The error methods skip the shared write path and log to the console at error level with the
 * throwable.
 */
package com.norravex.common.data.logger

import com.norravex.common.domain.dependencies.logging.FileLogger
import com.norravex.common.domain.dependencies.logging.LogcatLogger
import com.norravex.common.domain.dependencies.logging.Logging
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class FileLoggerImpl @Inject constructor(
    private val logger: LogcatLogger,
    private val writer: Writer,
) : FileLogger {
    override fun backupStarted() {
        // Two leading newlines separate each backup run from earlier text in the same file.
        write("\n\n${date()} ${time()} $BACKUP_STARTED")
    }

    override fun backupFinished() {
        write("\n\n${date()} ${time()} $BACKUP_COMPLETED\n")
    }

    override fun protectByHash(fileName: String) {
        write("\n\n${fileName}\n${time()} $PROTECT_BY_HASH")
    }

    override fun fileAlreadyProtected() {
        write(" - $FILE_PROTECTED")
    }

    override fun startUploadingFile(fileName: String) {
        write("\n${time()} $START_UPLOADING\n$CHUNKS")
    }

    override fun correction() {
        write(" !correction ")
    }

    /**
     * Example: a 1048576-byte chunk followed by chunkUploaded("X") and chunkValid appends "
     * 1048576(uploaded:X)(valid)" to the current chunks line.
     */
    override fun startUploadChunk(size: Long) {
        write(" $size")
    }

    override fun chunkUploaded(uploadedSize: String) {
        write("(uploaded:$uploadedSize)")
    }

    override fun chunkValid() {
        write(CHUNK_VALID)
    }

    override fun chunkNotValid() {
        write(CHUNK_NOT_VALID)
    }

    override fun protect(fileName: String) {
        write("\n${time()} $PROTECT")
    }

    override fun allChunksUploaded() {
        write(" - $ALL_CHUNKS_UPLOADED")
    }

    override fun errorChunkUploading() {
        write("\n$CHUNKS_ERROR")
    }

    override fun cancelBackup() {
        write("\n\n$CANCEL_BACKUP_CLICK")
    }

    override fun writeMessage(message: String) {
        write("\n\n${time()}  $message")
    }

    /**
     * Logs to the console at error level with the throwable instead of going through write, so no
     * debug copy is made.
     */
    override fun backupError(t: Throwable, message: String, vararg args: Any?) {
        logger.e(Logging.Tag.FILE_LOGGER, t, message, *args)
        // String.format runs only when args exist, so a message containing percent signs but no
        // args is stored as is; a null t.message prints as the text null.
        writer.writeToLog("\n\n${if (args.isEmpty()) message else message.format(*args)}: ${t.message}")
    }

    override fun enumerateError(t: Throwable, message: String) {
        logger.e(Logging.Tag.FILE_LOGGER, t, message)
        writer.writeToLog("\n\n$message: ${t.message}")
    }

    /**
     * Shared path for progress fragments: a console debug copy first, then an append to the file,
     * with no separator added.
     */
    private fun write(message: String) {
        logger.d(Logging.Tag.FILE_LOGGER, message)
        writer.writeToLog(message)
    }

    /**
     * The patterns give a hyphen-joined year-month-day and a 24-hour clock with seconds, each
     * built from a separate clock read.
     */
    private fun date(): String {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(DATE_FORMAT))
    }

    private fun time(): String {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(TIME_FORMAT))
    }

    companion object {
        const val DATE_FORMAT = "yyyy-MM-dd"
        const val TIME_FORMAT = "HH:mm:ss"
        const val BACKUP_STARTED = " - BACKUP STARTED - "
        const val BACKUP_COMPLETED = "BACKUP COMPLETED"
        const val START_UPLOADING = "uploading"
        const val CHUNKS = "chunks:"
        const val CHUNK_VALID = "(valid)"
        const val CHUNK_NOT_VALID = "(NOT valid)"
        const val PROTECT = "protect"
        const val PROTECT_BY_HASH = "protect by hash"
        const val ALL_CHUNKS_UPLOADED = "success"
        const val CHUNKS_ERROR = "some chunk maybe wasn't be delivered correctly"
        const val CANCEL_BACKUP_CLICK = "stop backup was clicked"
        const val FILE_PROTECTED = "file is already protected"
    }

}
