/*
 * Sends a protect request for one backed-up file and turns the server's responses into emitted
 * file sizes. The request is built from the upload totals and the backup parameters, and the
 * returned cold Flow does nothing until it is collected. Each protected response marks the file in
 * the database before its size is emitted.
 */
package com.norravex.backup.data.backup.request

import android.content.Context

import com.norravex.backup.data.backup.models.ProtectData
import com.norravex.backup.data.backup.upload.util.getZipName
import com.norravex.backup.data.backup.upload.util.updateFileBackupStatusProtected
import com.norravex.backup.domain.models.ProtectRequestModel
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

class ProtectFile @Inject constructor(
    private val backupRepository: BackupRepository,
    private val dbRepository: DbRepository,
    private val logger: AppLogger,
    private val context: Context
) {

    /**
     * Emits originalFileSize once for each response that reports protected, so a collector gets no
     * value when the responses are only errors or unprotected.
     */
    fun protectFile(protectData: ProtectData): Flow<Long> {

        val uploadData = protectData.uploadData
        val backupData = protectData.backupData
        val (parameters, backupInfoItem) = backupData
        val physicalPath = parameters.physicalPath

        // The request model, with its device name and timestamp, is built once here, so the up to
        // three retries after a thrown exception reuse it; onStart sits above retry and logs again
        // on each attempt.
        return backupRepository.protect(
            ProtectRequestModel(
                deviceName = deviceName(context),
                currentTime = getCurrentTime(),
                requestFiles = listOf(
                    backupInfoItem.toProtectRequestFileModel(
                        serverFileName = parameters.uuid.getZipName(),
                        physicalPath = physicalPath,
                        totalTransferredBytes = uploadData.total,
                        crc32 = uploadData.crc32
                    )
                )
            )
        )
            .onStart { logger.protect(backupInfoItem.fileNameWithExt) }
            .retry(3)
            .onEach {
                logger.writeMessage("protected - ${it.isProtected()}")
                // The database is updated here, ahead of filter, so the record is already marked
                // protected when the size reaches the collector.
                if (it.isProtected()) {
                    dbRepository.updateFileBackupStatusProtected(backupInfoItem.uri)
                } else if (it.isError()) {
                    it.logServerError(backupInfoItem.index) { message ->
                        logger.backupError(Exception("protect error"), message)
                    }
                }
            }
            .filter { it.isProtected() }
            .map { backupInfoItem.originalFileSize }
    }

}
