/*
 * Asks the backup server to protect one file by its hash and returns a cold flow that re-emits the
 * given BackupData only for results reporting the file still needs protecting. Already-protected
 * results update the database and invoke isProtectedBlock; other results are logged as server
 * errors.
 */
package com.norravex.backup.data.backup.request

import android.content.Context
import com.norravex.backup.data.backup.models.BackupData
import com.norravex.backup.data.backup.upload.util.updateFileBackupStatusProtected
import com.norravex.backup.domain.models.ProtectByHashRequestModel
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

class ProtectFileByHash @Inject constructor(
    private val context: Context,
    private val backupRepository: BackupRepository,
    private val dbRepository: DbRepository,
    private val logger: AppLogger,
) {

    fun protectByHash(
        backupData: BackupData,
        isProtectedBlock: suspend (fileSize: Long) -> Unit,
    ): Flow<BackupData> {
        // The first component of backupData is ignored; only the file information feeds the
        // request.
        val (_, information) = backupData
        val uri = information.uri
        val request =
            ProtectByHashRequestModel(
                deviceName = context.deviceName(),
                currentTime = getCurrentTime(),
                requestFiles = listOf(information.toProtectByHashRequestFileModel()),
            )

        // retry(3) re-collects the upstream after up to three failures, so the onStart log repeats
        // on each attempt.
        val protectByHashFlow =
            backupRepository.protectByHash(request)
                .onStart {
                    logger.protectByHash(information.fileNameWithExt)
                }
                .retry(3)
                .onEach { result ->
                    if (!result.isProtected()) {
                        val message = "protect by hash error"
                        result.logServerError(index = information.index) { errorText ->
                            logger.backupError(Exception(message), errorText)
                        }
                    } else {
                        logger.fileAlreadyProtected()
                        dbRepository.updateFileBackupStatusProtected(
                            uri = uri,
                        )
                        // Runs after the database update, so the callback sees the file already
                        // marked protected.
                        isProtectedBlock(information.originalFileSize)
                    }
                }

        // Only results whose isNeedToProtect() is true pass, each mapped back to the original
        // backupData; every other result ends here without emitting.
        return protectByHashFlow
            .filter { it.isNeedToProtect() }
            .map { backupData }

    }
}
