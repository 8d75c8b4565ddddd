/*
 * Starts and cancels the backup job through WorkManager. startBackup enqueues a one-time
 * BackupWorker only when the stored backup state is not set, choosing the network constraint from
 * the stored cellular setting, and saves the request ID in LocalStorage. stopBackup reads that ID
 * back to cancel the work and then clears it. The stored ID is the only link between the two
 * calls, so a stop has an effect only after a start has saved an ID.
 */
package com.norravex.backup.data.backup.upload.worker

import android.content.Context

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager

import com.norravex.common.data.storage.LocalStorage
import com.norravex.common.domain.dependencies.logging.AppLogger
import com.norravex.common.feature.notification.NotificationHelper

import java.util.UUID

import javax.inject.Inject
import com.norravex.common.data.storage.cellularNetworkState
import com.norravex.common.data.storage.isBackupState

class BackupStarter @Inject constructor(
    private val notificationHelper: NotificationHelper,
    private val localStorage: LocalStorage,
    private val logger: AppLogger,
    private val context: Context,
) {

    fun startBackup() {
        if (!localStorage.isBackupState) {
            logger.writeMessage("start backup was invoked")
            notificationHelper.hideNotification()

            // CONNECTED accepts any network, mobile data included; UNMETERED holds the work until
            // an unmetered connection such as Wi-Fi is available.
            val networkType = when {
                localStorage.cellularNetworkState -> NetworkType.CONNECTED
                else -> NetworkType.UNMETERED
            }
            val constraints = Constraints.Builder().setRequiredNetworkType(networkType).build()
            // Asks for expedited execution; if the app's expedited quota is used up, WorkManager
            // runs the work as ordinary work instead of rejecting it.
            val backupRequest = OneTimeWorkRequest.Builder(BackupWorker::class.java)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context).enqueue(backupRequest)
            // Only the ID is saved here; this method does not set isBackupState.
            localStorage.setBackupWorkerId(backupRequest.id.toString())
        } else {
            logger.writeMessage("start backup was invoked but backup is running")
        }
    }

    fun stopBackup() {
        logger.writeMessage("stop backup was invoked")
        // With no stored ID, nothing is cancelled and the stopped message is not logged.
        localStorage.getBackupWorkerId()?.let {
            WorkManager.getInstance(context).cancelWorkById(UUID.fromString(it))
            localStorage.setBackupWorkerId(null)
            logger.writeMessage("backup was stopped")
        }
    }
}
