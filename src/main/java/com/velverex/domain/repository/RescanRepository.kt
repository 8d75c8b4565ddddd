/*
 * Declares suspending calls to update stored file statuses by hash and to fetch a paged file list
 * for a path.
 */
package com.velverex.domain.repository

import com.norravex.common.domain.Result
import com.norravex.common.domain.models.FilesResponse

interface RescanRepository {
    suspend fun updateFilesStatusInDb(hashes: Set<String>)

    suspend fun getFiles(
        systemName: String,
        path: String? = "",
        startIndex: Int = 0,
        pageSize: Int,
    ): Result<FilesResponse>
}
