/*
 * Asks the backup repository to protect one uploaded image and reports the image's original size
 * once the server confirms protection. The request combines the device name, the current time and
 * a single file entry built from the backup parameters, file information and upload totals. Each
 * protected response also marks the image as protected in the local database, while error
 * responses are logged.
 */
package com.norravex.backup.data.backup.request

import android.content.Context

import com.norravex.backup.data.backup.models.ProtectData
import com.norravex.backup.data.backup.upload.util.getZipName
import com.norravex.backup.data.backup.upload.util.updateImageBackupStatusProtected
import com.norravex.backup.domain.models.ProtectRequestModel
import com.norravex.backup.domain.repository.BackupRepository
import com.norravex.backup.domain.repository.DbRepository
import com.norravex.common.data.utils.deviceName
import com.norravex.common.data.utils.getCurrentTime
import com.norravex.common.domain.dependencies.logging.AppLogger

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry

class ProtectImage @Inject constructor(
    private val context: Context,
    private val backupRepository: BackupRepository,
    private val dbRepository: DbRepository,
    private val logger: AppLogger
) {
    /**
     * The flow is cold, so no request is sent until it is collected, and it emits nothing if no
     * response is protected.
     */
    fun protectImage(protectData: ProtectData): Flow<Long> =
        protectData.run {
            val (parameters, information) = backupData
            val physicalPath = parameters.physicalPath
            backupRepository.protect(
                model = ProtectRequestModel(
                    deviceName = deviceName(context),
                    currentTime = getCurrentTime(),
                    requestFiles = listOf(
                        information.toProtectRequestImageModel(
                            serverFileName = parameters.uuid.getZipName(),
                            physicalPath = physicalPath,
                            totalTransferredBytes = uploadData.total,
                            crc32 = uploadData.crc32
                        )
                    )
                )
            ).onStart {
                // onStart sits above retry, so this log is written again on each of up to three
                // retried attempts.
                logger.protect(information.fileNameWithExt)
            }
                .retry(3)
                .onEach {
                    // Responses that are neither protected nor errors fall through here and are
                    // then dropped by the filter.
                    when {
                        it.isProtected() -> {
                            // Runs before the size is emitted, so a collector sees the value only
                            // after the status update has finished.
                            dbRepository.updateImageBackupStatusProtected(information.fullFilePath)
                        }

                        it.isError() -> {
                            it.logServerError(information.index) { errorMessage ->
                                logger.backupError(Exception("protect error"), errorMessage)
                            }
                        }
                    }
                }.filter { it.isProtected() }
                // Each protected response reports the original size of the file
                .map { information.originalFileSize }
        }

}
