/*
 * Results emitted while enumerating: three failure outcomes, one entry per item with its index,
 * size and protection flag, and a per-section item count.
 */
package com.norravex.backup.domain.filemanager

sealed class EnumerateState {
    object FoldersNotFound : EnumerateState()
    object FilesNotFound : EnumerateState()
    object EnumerationFailed : EnumerateState()
    data class FileData(
        val index: Int,
        val size: Long,
        val isProtected: Boolean) : EnumerateState()
    data class FilesInSection(val count: Int) : EnumerateState() // количество элементов в родительской папке
}
