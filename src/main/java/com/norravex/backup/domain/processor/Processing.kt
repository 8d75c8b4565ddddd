/*
 * Sealed set of per-file progress events, each with a size; only FileStarted also carries a URL.
 */
package com.norravex.backup.domain.processor

sealed class Processing {
    data class FileStarted(val size: Long, val url: String) : Processing()
    data class FileProtected(val size: Long) : Processing()
    data class FileUploaded(val size: Long) : Processing()
}
