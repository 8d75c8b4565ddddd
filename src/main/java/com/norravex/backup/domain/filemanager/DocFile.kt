/*
 * Describes one document found in storage, with a checksum that can be set after construction.
 */
package com.norravex.backup.domain.filemanager

data class DocFile(
    val uri: String,
    val path: String,
    val name: String,
    val size: Long,
    val dateModified: String,
    val mimeType: String,
    val topFolderUri: String
) {
    /**
     * Keeps this marker string until a real checksum is assigned.
     */
    var sha256: String = "NOT_CALCULATED"
}
