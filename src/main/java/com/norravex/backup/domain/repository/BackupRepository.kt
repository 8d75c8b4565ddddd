/*
 * Declares the backup service operations. Most one-shot lookups are suspend functions that return
 * a Result, while chunk upload and both protect variants are plain functions that return Flows.
 */
package com.norravex.backup.domain.repository

import com.norravex.backup.domain.models.EncryptionKeyModel
import com.norravex.backup.domain.models.LogEvent
import com.norravex.backup.domain.models.PhysicalPathModel
import com.norravex.backup.domain.models.ProtectByHashRequestModel
import com.norravex.backup.domain.models.ProtectByHashResponseModel
import com.norravex.backup.domain.models.ProtectRequestModel
import com.norravex.backup.domain.models.ProtectResponseModel
import com.norravex.backup.domain.processor.ChunkData
import com.norravex.common.domain.Result
import com.norravex.common.domain.models.GetAccountModel

import kotlinx.coroutines.flow.Flow

interface BackupRepository {
    suspend fun getAccount(userName: String, password: String): Result<GetAccountModel>
    suspend fun getEncryptionKey(): Result<EncryptionKeyModel>
    fun uploadChunk(chunkData: ChunkData): Flow<Boolean>
    fun protect(model: ProtectRequestModel): Flow<ProtectResponseModel>
    suspend fun getPhysicalPath(requiredSpace: Int = 0): Result<PhysicalPathModel>
    /**
     * This returns Unit, so the caller gets no success or failure signal from it.
     */
    suspend fun sendLogEvent(event: LogEvent)
    /**
     * Hash-based alternative to protect, with its own request and response models.
     */
    fun protectByHash(model: ProtectByHashRequestModel): Flow<ProtectByHashResponseModel>
}
