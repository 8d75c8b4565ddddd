/*
 * Bundles chunk bytes with their position, headers, checksum and running transfer total, for
 * upload.
 */
package com.norravex.backup.domain.processor

class ChunkData(
    val data: ByteArray,
    val offset: Int,
    val count: Int,
    val headers: Map<String, String>,
    val crc32: String,
    val totalTransferredSize: Long
)
