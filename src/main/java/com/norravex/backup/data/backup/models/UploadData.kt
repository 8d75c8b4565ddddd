/*
 * Holds an upload's total and CRC32 checksum, both kept as strings.
 */
package com.norravex.backup.data.backup.models

data class UploadData(
    val total: String,
    val crc32: String
)
