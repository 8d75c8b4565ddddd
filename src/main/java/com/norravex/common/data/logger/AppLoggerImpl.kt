/*
 * Combines a console logger and a file logger behind one object that implements AppLogger and both
 * narrower interfaces. One injected instance can therefore serve callers of any of the three.
 * Every method only delegates: the d, e, i and tag methods go to logcatLogger, and the backup and
 * chunk progress events go to fileLogger. No state is kept here, so ordering and formatting depend
 * entirely on the wrapped loggers.
 */
package com.norravex.common.data.logger

import com.norravex.common.domain.dependencies.logging.AppLogger
import com.norravex.common.domain.dependencies.logging.FileLogger
import com.norravex.common.domain.dependencies.logging.LogcatLogger
import javax.inject.Inject

class AppLoggerImpl @Inject constructor(
    private val logcatLogger: LogcatLogger,
    private val fileLogger: FileLogger
): AppLogger, LogcatLogger, FileLogger {

    override fun allChunksUploaded() { fileLogger.allChunksUploaded() }
    /**
     * The spread operator re-expands args, so the file logger gets the original varargs rather
     * than one array argument.
     */
    override fun backupError(t: Throwable, message: String, vararg args: Any?) { fileLogger.backupError(t, message, *args) }
    override fun backupFinished() { fileLogger.backupFinished() }
    override fun backupStarted() { fileLogger.backupStarted() }
    override fun cancelBackup() { fileLogger.cancelBackup() }
    override fun chunkNotValid() { fileLogger.chunkNotValid() }
    override fun chunkUploaded(uploadedSize: String) { fileLogger.chunkUploaded(uploadedSize) }
    override fun chunkValid() { fileLogger.chunkValid() }
    override fun correction() { fileLogger.correction() }
    /**
     * The console-level calls reach only logcatLogger here and are not passed to the file logger
     * by this class.
     */
    override fun d(tag: String, message: String, vararg args: Any?) { logcatLogger.d(tag, message, *args) }
    override fun e(tag: String, t: Throwable) { logcatLogger.e(tag, t) }
    override fun e(tag: String, t: Throwable, message: String, vararg args: Any?) { logcatLogger.e(tag, t, message, *args) }
    override fun enumerateError(t: Throwable, message: String) { fileLogger.enumerateError(t, message) }
    override fun errorChunkUploading() { fileLogger.errorChunkUploading() }
    override fun fileAlreadyProtected() { fileLogger.fileAlreadyProtected() }
    override fun i(tag: String, message: String, vararg args: Any?) { logcatLogger.i(tag, message, *args) }
    override fun protect(fileName: String) { fileLogger.protect(fileName) }
    override fun protectByHash(fileName: String) { fileLogger.protectByHash(fileName) }
    override fun startUploadChunk(size: Long) { fileLogger.startUploadChunk(size) }
    override fun startUploadingFile(fileName: String) { fileLogger.startUploadingFile(fileName) }
    override fun tag(tag: String) { logcatLogger.tag(tag) }
    override fun writeMessage(message: String) { fileLogger.writeMessage(message) }
}
