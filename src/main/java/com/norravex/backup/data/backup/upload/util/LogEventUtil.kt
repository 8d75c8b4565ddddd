/*
 * Gathers statistics for one backup run and sends them as a single completion event through
 * BackupRepository. Callers report file outcomes with their sizes through protected, uploaded and
 * skipped. At the end, sendLogEvent measures the seconds since this object was constructed and
 * builds the event only when an auth token is stored. The counters are plain mutable fields with
 * no synchronization.
 */
package com.norravex.backup.data.backup.upload.util

import android.annotation.SuppressLint
import android.content.Context

import com.norravex.backup.domain.models.LogEvent
import com.norravex.backup.domain.repository.BackupRepository
import com.norravex.common.data.storage.LocalStorage
import com.norravex.common.data.utils.getProductVersion
import com.norravex.common.data.utils.deviceName

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Suppress("TooManyFunctions")
class LogEventUtil(
    private val context: Context,
    private val localStorage: LocalStorage,
    private val backupRepository: BackupRepository,
    private val workerId: String
) {
    /**
     * Set at construction, so the reported duration covers this instance's lifetime up to
     * sendLogEvent.
     */
    private var backupStartedTime = System.currentTimeMillis()
    private var protectedCount: Int = 0
    private var protectedSize: Long = 0
    private var skippedCount: Int = 0
    private var skippedSize: Long = 0
    private var uploadedCount: Int = 0
    private var uploadedSize: Long = 0
    private var backupTimedSec: Long = 0

    /**
     * Counts every protected file, including ones uploaded in this run; the event treats uploaded
     * files as a subset of these.
     */
    fun protected(size: Long) {
        protectedCount += 1
        protectedSize += size
    }

    fun uploaded(size: Long) {
        uploadedCount += 1
        uploadedSize += size
    }

    fun skipped(size: Long) {
        skippedCount += 1
        skippedSize += size
    }

    suspend fun sendLogEvent() {
        // Integer division truncates; 2999 ms elapsed gives 2 seconds.
        backupTimedSec = (System.currentTimeMillis() - backupStartedTime) / TO_SEC
        val eventModel = createEventModel()
        if (eventModel != null) {
            backupRepository.sendLogEvent(eventModel)
        }
    }

    // Without a saved token there is nothing to report
    private fun createEventModel(): LogEvent? {
        val token = localStorage.authToken()
        if (token.isNullOrEmpty()) return null
        // Unchanged is protected minus uploaded; 10 protected and 3 uploaded report 7 unchanged.
        // Totals come from the protected counters and errors from the skipped ones.
        return LogEvent(
            authenticationTokenType = "BackupAccount",
            authenticationToken = token,
            unchangedFilesCount = protectedCount - uploadedCount,
            unchangedFilesSize = protectedSize - uploadedSize,
            eventBackupType = "Online",
            clientVersion = context.getProductVersion(),
            backupSummary = summary(),
            isScheduled = false,
            totalFilesCount = protectedCount,
            errorFilesCount = skippedCount,
            totalFilesSize = protectedSize,
            errorFilesSize = skippedSize,
            backupDuration = backupTimedSec,
            accountType = "BackupAccount",
            accountName = localStorage.userName().orEmpty(),
            systemName = deviceName(context),
            clientDate = date(),
            serverDate = "2001-01-01T00:00:00.000",
            uploadedSize = uploadedSize,
            uploadedCount = uploadedCount,
            eventType = "BackupCompleted",
            backupId = workerId,
            progress = "100"
        )
    }

    /**
     * Uses the same arithmetic as the event; protected 10, uploaded 3, skipped 1 gives "Uploaded 3
     * file(s), unchanged 7, skipped 1 item(s)", with failed always written as 0.
     */
    private fun summary(): String =
        "Statistics for backup started on ${date()} " +
            "Backup completed. " +
            "Uploaded $uploadedCount file(s), " +
            "unchanged ${protectedCount - uploadedCount}, " +
            "skipped $skippedCount item(s), " +
            "failed 0 file(s)."

    /**
     * Lint's NewApi check is suppressed for java.time, which the platform provides from API 26.
     * The result is local time with no zone or fractional seconds.
     */
    @SuppressLint("NewApi")
    private fun date(): String =
        LocalDateTime.now()
            .format(DateTimeFormatter.ofPattern(DATE_FORMAT))

    companion object {
        // Milliseconds per second, for converting the elapsed time.
        const val TO_SEC = 1000
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }
}
