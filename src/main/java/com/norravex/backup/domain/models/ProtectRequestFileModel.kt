/*
 * Describes one file for a protect request, where every size, date, hash and checksum travels as a
 * String and index defaults to 0.
 */
package com.norravex.backup.domain.models

data class ProtectRequestFileModel(
    val index: Int = 0,
    val fileNameWithExt: String,
    val fullFilePath: String,
    val originalFileSize: String,
    val modifiedFileDate: String,
    val fileHash: String,
    val serverFileName: String,
    val physicalPath: String,
    val totalTransferredBytes: String,
    val crc32: String,
    val folderPath: String
)
