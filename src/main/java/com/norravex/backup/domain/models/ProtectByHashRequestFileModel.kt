/*
 * Immutable description of one file: its paths, size, date and hash as strings, plus an index that
 * defaults to 0.
 */
package com.norravex.backup.domain.models

data class ProtectByHashRequestFileModel (
    val index: Int = 0,
    val fileNameWithExt: String,
    val fullFilePath: String,
    val originalFileSize: String,
    val modifiedFileDate: String,
    val fileHash: String,
    val folderPath: String,
)
