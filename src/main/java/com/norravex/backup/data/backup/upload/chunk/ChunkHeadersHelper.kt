/*
 * Builds the header map sent with each upload chunk. The init block fills the fixed entries once.
 * Assigning offset or portionSize later rewrites the per-chunk entries, which stay absent until
 * first assigned.
 */
package com.norravex.backup.data.backup.upload.chunk

import com.norravex.backup.data.backup.upload.util.CONTENT_TYPE_VALUE

class ChunkHeadersHelper(userName: String, fileName: String, uuid: String, serverDirPath: String) {

    companion object {
        const val GUID = "GUID"
        const val UPLOAD = "Upload"
        const val USER_NAME = "UserName"
        const val FILE_NAME = "FileName"
        const val SERVER_DIR_PATH = "ServerDirPath"
        const val FILE_OFFSET = "FileOffset"
        const val PORTION_SIZE = "PortionSize"

        const val CONTENT_TYPE = "Content-Type"
        const val CONTENT_LENGTH = "Content-Length"
    }

    private val mutableHeaders = mutableMapOf<String, String>()
    /**
     * Same map instance, read-only: it changes on later assignments, so copy it to keep one
     * chunk's values.
     */
    val headers: Map<String, String> by ::mutableHeaders

    var offset = 0
        set(value) {
            mutableHeaders[FILE_OFFSET] = value.toString()
            field = value
        }

    var portionSize = 0
        set(value) {
            mutableHeaders[PORTION_SIZE] = value.toString()
            // Content-Length mirrors PortionSize, e.g. 4096 sets both to "4096".
            mutableHeaders[CONTENT_LENGTH] = value.toString()
            field = value
        }

    init {
        mutableHeaders[CONTENT_TYPE] = CONTENT_TYPE_VALUE
        mutableHeaders[UPLOAD] = "1"
        mutableHeaders[GUID] = uuid
        mutableHeaders[USER_NAME] = userName
        mutableHeaders[FILE_NAME] = fileName
        mutableHeaders[SERVER_DIR_PATH] = serverDirPath
    }

}
