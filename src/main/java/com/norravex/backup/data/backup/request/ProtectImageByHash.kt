/*
 * Asks the backup server, by file hash, whether one image still needs protecting, and returns a
 * flow of the original BackupData. A one-file request goes through BackupRepository; a protected
 * reply marks the image protected in the database and calls the caller's callback, while other
 * replies go to logServerError. Only replies that still need protecting pass on.
 */
package com.norravex.backup.data.backup.request

import android.content.Context

import com.norravex.backup.data.backup.models.BackupData
import com.norravex.backup.data.backup.upload.util.updateImageBackupStatusProtected
import com.norravex.backup.domain.models.ProtectByHashRequestModel
import com.norravex.backup.domain.repository.BackupRepository
import com.norravex.backup.domain.repository.DbRepository
import com.norravex.common.data.utils.getCurrentTime
import com.norravex.common.data.utils.deviceName
import com.norravex.common.domain.dependencies.logging.AppLogger

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry

class ProtectImageByHash @Inject constructor(
    private val context: Context,
    private val backupRepository: BackupRepository,
    private val dbRepository: DbRepository,
    private val logger: AppLogger
) {
    fun protectByHash(
        backupData: BackupData,
        isProtectedBlock: suspend (Long) -> Unit
    ): Flow<BackupData> {
        val (_, information) = backupData
        val path = information.fullFilePath

        // Built once, so every retry resends the same currentTime.
        val protectByHashRequest = ProtectByHashRequestModel(
            deviceName = deviceName(context),
            currentTime = getCurrentTime(),
            requestFiles = listOf(information.toProtectByHashRequestImageModel())
        )

        // Because onStart sits above retry(3), each of up to three resubscriptions after an
        // exception logs the start again.
        return backupRepository.protectByHash(protectByHashRequest)
            .onStart { logger.protectByHash(information.fileNameWithExt) }
            .retry(3)
            .onEach {
                if (it.isProtected()) {
                    logger.fileAlreadyProtected()
                    dbRepository.updateImageBackupStatusProtected(path)
                    // Runs inside onEach, before the filter, so the callback fires even when the
                    // flow then emits nothing.
                    isProtectedBlock(information.originalFileSize)
                } else {
                    it.logServerError(information.index) { logger.backupError(Exception("protect by hash error"), it) }
                }
            }
            .filter { it.isNeedToProtect() }
            .map { backupData }
    }
}
