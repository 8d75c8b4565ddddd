/*
 * Turns writes into upload chunks: each non-empty write call becomes one ChunkData, passed
 * straight to uploadBlock. A CRC32 and a byte total run across all writes, so each chunk carries
 * the checksum and size of everything written so far. Header offsets advance by the previous
 * chunk's length.
 */
package com.norravex.backup.data.backup.upload.chunk

import com.norravex.backup.domain.processor.ChunkData
import java.io.OutputStream
import java.util.zip.CRC32

class ChunkOutputStream(
    private val chunkHeadersHelper: ChunkHeadersHelper,
    private val uploadBlock: (chunkData: ChunkData) -> Unit
) : OutputStream() {

    private var totalTransferredSize = 0L
    private val crc32 = CRC32()
    private var isFirstChunk = true

    override fun write(b: Int) {
        write(byteArrayOf(b.toByte()))
    }

    override fun write(b: ByteArray?) {
        b?.let { write(it, 0, it.size) }
    }

    override fun write(b: ByteArray?, off: Int, len: Int) {
        b ?: return
        if (off < 0 || off > b.size || len < 0 || off + len > b.size || off + len < 0) {
            throw IndexOutOfBoundsException()
        } else if (len == 0) {
            return
        }

        processChunk(b, off, len)
    }

    private fun processChunk(b: ByteArray, off: Int, len: Int) {
        crc32.update(b, off, len)

        chunkHeadersHelper.run {
            // The first chunk starts at 0. Each later one adds the previous portionSize before it
            // is overwritten, e.g. writes of 100 then 50 bytes give offsets 0 and 100.
            if (isFirstChunk) {
                offset = 0
                isFirstChunk = false
            } else {
                offset += portionSize
            }

            portionSize = len

            totalTransferredSize += len

            uploadBlock(
                ChunkData(
                    b.clone(),
                    off,
                    len,
                    chunkHeadersHelper.headers.toMap(),
                    crc32.value.toInt().toString(),
                    totalTransferredSize
                )
            )
        }
    }
}
