/*
 * Declares one suspending update of stored file statuses from remote hashes.
 */
package com.velverex.domain.repository

interface  RescanDbRepository {
    suspend fun updateFilesStatus(remoteHashes: Set<String>)
}
