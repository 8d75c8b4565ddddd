/*
 * Declares one call per backup event that an implementation is expected to log, covering file
 * protection, chunked upload, chunk validation and the start, end, error and cancellation of a
 * backup. Calls pass only names, sizes or errors.
 */
package com.norravex.common.domain.dependencies.logging

interface FileLogger {
    fun fileAlreadyProtected()
    fun protectByHash(fileName: String)
    fun protect(fileName: String)
    fun enumerateError(t: Throwable, message: String)
    fun startUploadingFile(fileName: String)
    fun chunkUploaded(uploadedSize: String)
    fun startUploadChunk(size: Long)
    fun allChunksUploaded()
    fun chunkNotValid()
    fun chunkValid()
    fun backupFinished()
    fun correction()
    fun errorChunkUploading()
    fun writeMessage(message: String)
    fun backupStarted()
    /**
     * Like the formatted e overload in LogcatLogger, this takes a message plus vararg args, and
     * the implementation decides how to combine them.
     */
    fun backupError(t: Throwable, message: String, vararg args: Any?)
    fun cancelBackup()
}
