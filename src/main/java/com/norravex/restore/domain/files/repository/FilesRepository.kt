/*
 * Declares suspending sources for paged file listings on a named system and for turning a file id
 * into a link.
 */
package com.norravex.restore.domain.files.repository

import com.norravex.common.domain.Result
import com.norravex.common.domain.models.FileLinkResponse
import com.norravex.common.domain.models.FilesResponse

interface FilesRepository {
    /**
     * Because path defaults to an empty string and startIndex defaults to 0, a first-page call
     * only needs systemName and pageSize.
     */
    suspend fun getFiles(
            systemName: String,
            path: String? = "",
            startIndex: Int = 0,
            pageSize: Int
    ): Result<FilesResponse>

    suspend fun getFileLink(fileId: String): Result<FileLinkResponse>
}
