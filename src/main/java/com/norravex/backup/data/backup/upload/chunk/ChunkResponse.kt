/*
 * Checks an upload response's headers against the expected transfer state.
 */
package com.norravex.backup.data.backup.upload.chunk

import okhttp3.Headers

class ChunkResponse(private val headers: Headers, val checkSum: String, val totalTransferredSize: Long) {
    companion object {
        const val HEADER_EXIST = "Exists"
        const val HEADER_STATUS = "Status"
        const val HEADER_SIZE = "Size"
    }

    /**
     * True only when Exists and Status equal "1" and Size equals totalTransferredSize as decimal
     * text. Any missing header gives false.
     */
    fun validate(): Boolean {
        val exists = headers[HEADER_EXIST]?.equals("1") ?: false
        val isStatusOk = headers[HEADER_STATUS]?.equals("1") ?: false
        val isSizeOk = headers[HEADER_SIZE]?.equals(totalTransferredSize.toString()) ?: false
        return exists && isStatusOk && isSizeOk
    }
}
