/*
 * Enqueues one rescan job through WorkManager, picking its network constraint from a stored
 * cellular setting. The job runs expedited when quota allows and otherwise runs as normal work.
 */
package com.velverex.data.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.norravex.common.data.storage.LocalStorage
import javax.inject.Inject
import com.norravex.common.data.storage.cellularNetworkState

class RescanStarter @Inject constructor(
    private val context: Context,
    private val localStorage: LocalStorage,
) {

    fun startRescan() {
        // When the cellular setting is on, any connection will do; otherwise the job waits for an
        // unmetered network.
        val networkType = if (localStorage.cellularNetworkState) {
            NetworkType.CONNECTED
        } else {
            NetworkType.UNMETERED
        }
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(networkType)
            .build()

        val request = OneTimeWorkRequestBuilder<RescanWorker>()
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(constraints)
            .build()
        // Each call enqueues a new, non-unique request, so repeated calls can queue several
        // rescans.
        WorkManager.getInstance(context).enqueue(request)
    }
}
