/*
 * Runs one backup pass as a WorkManager coroutine job: images are uploaded first, then files, and
 * after each flow ends the worker enumerates the sources again and starts another round while
 * items remain, so all rounds nest inside the first backupImages call. Processor events feed
 * per-item start counts, which mark items NOT SUPPORTED after repeated starts and drop them from
 * later rounds. They also feed LogEventUtil totals, which are sent once at the end. A round stops
 * early with a paused notification when the network is down, or with no notification change when
 * the backup state is off.
 */
package com.norravex.backup.data.backup.upload.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.norravex.backup.data.backup.di.DaggerBackupComponent
import com.norravex.backup.data.backup.upload.util.LogEventUtil
import com.norravex.backup.domain.db.BackupFileStatus
import com.norravex.backup.domain.filemanager.FilesPullManager
import com.norravex.backup.domain.filemanager.ImagesPullManager
import com.norravex.backup.domain.processor.FilesBackupProcessor
import com.norravex.backup.domain.processor.ImageBackupProcessor
import com.norravex.backup.domain.processor.Processing
import com.norravex.backup.domain.repository.BackupRepository
import com.norravex.backup.domain.repository.DbRepository
import com.norravex.common.data.eventbus.AppEvent
import com.norravex.common.data.eventbus.EventBus
import com.norravex.common.data.storage.LocalStorage
import com.norravex.common.domain.dependencies.logging.AppLogger
import com.norravex.common.domain.util.notNull
import com.norravex.common.feature.di.coreComponent
import com.norravex.common.feature.notification.NotificationHelper
import com.norravex.common.feature.utils.network.NetworkState
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class BackupWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var logger: AppLogger

    @Inject
    lateinit var imageBackupProcessor: ImageBackupProcessor

    @Inject
    lateinit var filesBackupProcessor: FilesBackupProcessor

    @Inject
    lateinit var imagePullManager: ImagesPullManager

    @Inject
    lateinit var filePullManager: FilesPullManager

    @Inject
    lateinit var backupRepository: BackupRepository

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var dbRepository: DbRepository

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var networkState: NetworkState

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Start counts per file url or image path. They live only as long as this worker instance, so
     * a new run starts every file from zero.
     */
    private val tries = mutableMapOf<String, Int>()

    /**
     * An item marked NOT SUPPORTED at its last start (more than MAX_ATTEMPTS starts before it) is
     * not looked for again in this run, even when its failed upload wrote FAILED over the mark.
     */
    private fun isStillTried(key: String) = (tries[key] ?: 0) <= MAX_ATTEMPTS + 1

    /** Counts a start of [key] and tells whether it had more than MAX_ATTEMPTS starts before. */
    private fun countStart(key: String): Boolean {
        // Images and files share this map, keyed by the url string that FileStarted carries.
        val attempts = tries[key] ?: 0
        tries[key] = attempts + 1
        // With MAX_ATTEMPTS 10, starts one to eleven see 0 to 10 earlier starts and return false;
        // the twelfth sees 11, returns true and leaves the count at 12, which isStillTried rejects
        // because 12 > 11.
        return attempts > MAX_ATTEMPTS
    }
    /**
     * Set on each file FileStarted and cleared only on FileProtected, so after a FileUploaded it
     * still holds the last started url; the OutOfMemoryError branch in backupFiles reads it.
     */
    var currentFileUrl: String? = null

    /**
     * Created at the start of doWork, before any flow runs, because every event handler writes to
     * it; one instance gathers the counts of all rounds.
     */
    private lateinit var logEventUtil: LogEventUtil

    init {
        // Injection runs in the constructor, so WorkManager never reaches doWork with unset
        // fields.
        setupDI()
    }

    companion object {
        /**
         * The number of earlier starts an item may have before its next start marks it NOT
         * SUPPORTED.
         */
        const val MAX_ATTEMPTS = 10
    }

    @Suppress("DEPRECATION")
    override suspend fun doWork(): Result {
        logEventUtil = LogEventUtil(
            context,
            localStorage,
            backupRepository,
            id.toString()
        )

        logger.backupStarted()

        // Any earlier backup notification is removed before this run's foreground notification is
        // set.
        hideNotification()
        showForegroundNotification()

        // The worker id stays stored for the whole run and is cleared just before success is
        // returned.
        localStorage.setBackupWorkerId(id.toString())

        // Returns only after the whole chain of image and file rounds has ended, because each
        // round starts the next from its onCompletion.
        backupImages()

        // Sends the totals gathered over all rounds once.
        logEventUtil.sendLogEvent()

        logger.backupFinished()
        logger.writeMessage("event - stop backup")
        eventBus.invokeEvent(AppEvent.STOP_BACKUP)
        localStorage.setBackupWorkerId(null)
        // Success is returned even when a flow failed, since flow errors are caught and only
        // logged.
        return Result.success()
    }

    private fun setupDI() {
        DaggerBackupComponent
            .builder()
            .addParentComponent(context.coreComponent())
            .build()
            .inject(this)
    }


    /**
     * Called by WorkManager and also directly by showForegroundNotification.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return notificationHelper.createBackupForegroundInfo()
    }

    private suspend fun showForegroundNotification() {
        try {
            val foregroundInfo = getForegroundInfo()
            setForegroundAsync(foregroundInfo)
        } catch (e: IllegalStateException) {
            // An IllegalStateException from building or setting the foreground info is only
            // logged, and the backup goes on.
            logger.writeMessage("Foreground notification exception : $e")
        }
    }

    private suspend fun backupImages() {
        logger.writeMessage("backup images")
        imageBackupProcessor.backupImages()
            .onEach {
                when (it) {
                    is Processing.FileStarted -> {
                        // an image that keeps failing is marked NOT SUPPORTED, as a file is
                        if (countStart(it.url)) {
                            // The status is written on the twelfth start of the same url, and that
                            // start's size is counted as skipped.
                            logger.writeMessage("mark us NOT SUPPORTED - ${it.url}")
                            dbRepository.updateImageInDb(it.url, BackupFileStatus.NOT_SUPPORTED)
                            logEventUtil.skipped(it.size)
                        }
                    }
                    is Processing.FileProtected -> {
                        logEventUtil.protected(it.size)
                    }
                    is Processing.FileUploaded -> {
                        logEventUtil.uploaded(it.size)
                    }
                }
            }
            .catch { e ->
                logger.writeMessage("Network available - ${networkState.isNetworkAvailable()}")
                // An exception from the processor or from the handlers above ends this image round
                // here; it is logged, not rethrown, so onCompletion still runs.
                logger.backupError(e, "images : error")
                logger.writeMessage(e.toString())
            }
            .onCompletion {
                logger.writeMessage("images : end")
                // The next round is chosen here, so backupImages and the check functions call each
                // other recursively until no work remains or a check stops the run.
                checkRemainToProtectImages()
            }
            .collect()
    }

    private suspend fun checkRemainToProtectImages() {
        logger.writeMessage("check remain to protect images")
        // With no network the run ends with a paused notification and is not retried here.
        if (!networkState.isNetworkAvailable()) {
            logger.writeMessage("not connected to network")
            backupPaused()
            return
        }

        // When the backup state is off the run ends without any notification change.
        if (!localStorage.isBackupState()) {   //Check Backup Status
            logger.writeMessage("backup state is off")
            return
        }
        logger.writeMessage("backup state is ON")

        // The paused notification is set before enumerating again, even when backup goes on.
        backupPaused()

        enumerateImages()
        // Items started 12 or more times are filtered out, so an image that keeps failing cannot
        // keep this loop going; a path with 11 counted starts is still kept.
        val imagesForBackup = dbRepository.getImagesForBackup().filter { isStillTried(it.path) }
        if (imagesForBackup.size > 0) {
            logger.writeMessage("images for backup - ${imagesForBackup.size}")
            backupImages()
            return
        }
        logger.writeMessage("no images for backup")
        // Files follow only once no image remains to back up.
        backupFiles()

    }


    private suspend fun backupFiles() {
        logger.writeMessage("backup files")

        // With a folder count of zero the file flow is skipped and the run is reported completed.
        if (dbRepository.getFoldersCount() > 0) {
            filesBackupProcessor.backupFiles()
                .onEach {
                    when (it) {
                        is Processing.FileStarted -> {
                            currentFileUrl = it.url
                            val size = it.size
                            currentFileUrl?.let { fileUrl ->
                                val triedTooOften = countStart(fileUrl)
                                // Logs the count after this start, so the twelfth start of a url
                                // prints 12.
                                logger.writeMessage("attempts - ${tries[fileUrl]}")
                                // if we have enough fail attempts then mark us as NOT SUPPORTED
                                if (triedTooOften) {
                                    logger.writeMessage("attempts more then $MAX_ATTEMPTS - $fileUrl")
                                    logger.writeMessage("mark us NOT SUPPORTED - $fileUrl")
                                    dbRepository.markFileAsNotSupported(fileUrl)
                                    logEventUtil.skipped(size)
                                }
                            }
                        }
                        is Processing.FileProtected -> {
                            // Clearing here keeps a later OutOfMemoryError from marking a file
                            // whose FileProtected event was already received.
                            currentFileUrl = null
                            logEventUtil.protected(it.size)
                        }
                        is Processing.FileUploaded -> {
                            logEventUtil.uploaded(it.size)
                        }
                    }
                }
                .catch { e ->
                    logger.writeMessage("Network available - ${networkState.isNetworkAvailable()}")
                    logger.backupError(e, "files : error")
                    logger.writeMessage(e.toString())

                    // on out of memory the file being processed is marked as NOT SUPPORTED
                    if (e is OutOfMemoryError) {
                        // Flow.catch receives every Throwable, errors such as OutOfMemoryError
                        // included, so this branch can run; any other exception is only logged.
                        if (notNull(currentFileUrl)) {
                            currentFileUrl?.let { fileUrl ->
                                logger.writeMessage("mark us NOT SUPPORTED - $fileUrl")
                                dbRepository.markFileAsNotSupported(fileUrl)
                            }
                        }
                    }
                }
                .onCompletion {
                    logger.writeMessage("files : end")
                    // As with images, the next round is picked from here even after an error.
                    checkRemainToProtectFiles()
                }
                .collect()
        } else {
            completed()
        }
    }

    private suspend fun checkRemainToProtectFiles() {
        logger.writeMessage("check remain to protect files")
        if (!networkState.isNetworkAvailable()) {
            logger.writeMessage("not connected to network")
            backupPaused()
            return
        }

        if (!localStorage.isBackupState()) {   //Check Backup Status
            logger.writeMessage("backup state is off")
            return
        }

        logger.writeMessage("backup state is ON")

        backupPaused()

        enumerateFiles()
        // The same start-count filter as for images, keyed by each file's uri.
        val filesForBackup = dbRepository.getFilesForBackup().filter { isStillTried(it.uri) }
        if (filesForBackup.size > 0) {
            logger.writeMessage("files for backup - ${filesForBackup.size}")
            backupFiles()
            return
        }
        logger.writeMessage("no files for backup")

        // Images are enumerated again before finishing, so the run completes only when neither
        // files nor images remain.
        enumerateImages()
        val imagesForBackup = dbRepository.getImagesForBackup().filter { isStillTried(it.path) }
        if (imagesForBackup.size > 0) {
            logger.writeMessage("images for backup - ${imagesForBackup.size}")
            backupImages()
        } else {
            logger.writeMessage("no images for backup")
            completed()
        }
    }

    private suspend fun enumerateImages() {
        logger.writeMessage("enumerate images")
        // Image enumeration runs only when getImageUserChose returns true; otherwise
        // getImagesForBackup reads whatever the database already holds.
        if (localStorage.getImageUserChose()) {
            // collect() with no action drives the enumeration flow to its end before the caller
            // queries the database.
            imagePullManager
                .enumerateImages()
                .collect()
        } else {
            logger.writeMessage("images switch is off")
        }
    }

    private suspend fun enumerateFiles() {
        logger.writeMessage("enumerate files")
        // Files are always enumerated, and the flow is drained before getFilesForBackup is read.
        filePullManager
            .enumerateFiles()
            .collect()
    }

    private fun completed() {
        logger.writeMessage("notification - completed")
        notificationHelper.backupCompleted()
    }

    private fun backupFailed() {
        logger.writeMessage("notification - failed")
        notificationHelper.backupFailed()
    }

    private fun backupPaused() {
        logger.writeMessage("notification - paused")
        notificationHelper.backupPaused()
    }

    private fun hideNotification() {
        notificationHelper.hideNotification()
    }

}
