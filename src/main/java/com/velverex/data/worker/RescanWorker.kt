/*
 * Walks the backup server's folder tree for this device page by page and collects client file
 * hashes. It then hands the full set to the repository and raises events for the rest of the app.
 * Dependencies are injected at construction, before WorkManager calls getForegroundInfo or doWork.
 * The walk is a depth-first recursion that shares the hashes set and the failure flag across every
 * call.
 */
package com.velverex.data.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.norravex.common.data.eventbus.AppEvent
import com.norravex.common.data.eventbus.EventBus
import com.norravex.common.data.storage.LocalStorage
import com.norravex.common.data.utils.deviceName
import com.norravex.common.domain.dependencies.logging.AppLogger
import com.norravex.common.domain.getOrNull
import com.norravex.common.domain.models.ItemInfo
import com.norravex.common.feature.di.coreComponent
import com.norravex.common.feature.notification.NotificationHelper
import com.velverex.data.di.DaggerRescanComponent
import com.norravex.restore.presentation.ui.files.ui.model.FolderPath
import com.velverex.domain.repository.RescanRepository
import javax.inject.Inject

class RescanWorker(
    private val context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var logger: AppLogger

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var rescanRepository: RescanRepository

    /**
     * Grows across every findFiles call; being a set, a hash found in several folders is kept
     * once.
     */
    private val hashes = mutableSetOf<String>()

    /** Set when a page or folder could not be fetched, so the hashes are incomplete. */
    private var fetchFailed = false

    /**
     * Runs at construction, so the lateinit fields are set before getForegroundInfo or doWork
     * reads them.
     */
    init {
        setupDI()
    }

    private fun setupDI() {
        val rescanComponent = DaggerRescanComponent
            .builder()
            .addParentComponent(context.coreComponent())
            .build()

        rescanComponent.inject(this)
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        return notificationHelper.createRescanForegroundInfo()
    }

    /**
     * Always reports success, even when a fetch failed and the database update was skipped.
     */
    override suspend fun doWork(): Result {
        rescanFiles()
        notificationHelper.rescanFinished()
        return Result.success()
    }

    private suspend fun rescanFiles() {
        val deviceName = deviceName(context)
        findFiles(deviceName)
        // Runs only after the whole recursive walk has finished, and only when every page and
        // folder was fetched, so the hashes are complete.
        if (!fetchFailed) rescanRepository.updateFilesStatusInDb(hashes)

        eventBus.invokeEvent(AppEvent.RESCAN_FINISHED)
        eventBus.invokeEvent(AppEvent.STOP_BACKUP)
        eventBus.invokeEvent(AppEvent.ENUMERATE)
    }

    private suspend fun findFiles(
        deviceName: String,
        folder: FolderPath? = null,
        startInd: Int = FIRST_IND,
    ) {
        val result = rescanRepository.getFiles(
            systemName = deviceName,
            path = folder?.getPath(),
            startIndex = startInd,
            pageSize = PAGE_SIZE,
        )

        // A failed fetch marks the walk incomplete and ends this branch; a null item list only
        // ends the branch.
        val response = result.getOrNull() ?: return run { fetchFailed = true }
        val items = response.items ?: return

        // A full page means there may be more items to fetch
        if (items.size == PAGE_SIZE) {
            // With PAGE_SIZE 100, a folder of 250 items is read at 0, 100 and 200, and the 50-item
            // page ends the chain. Exactly 100 items costs one more fetch. Later pages are fetched
            // before this page's subfolders.
            findFiles(deviceName, folder, startInd + PAGE_SIZE)
        }

        items.filterNotNull().forEach {
            when (it) {
                is ItemInfo.Folder -> {
                    val nextFolder = FolderPath.createNextFolder(folder, it.folderName)
                    // Each subfolder is walked in full before the next item of this page is
                    // handled.
                    findFiles(deviceName, nextFolder)
                }
                is ItemInfo.File -> {
                    it.clientFileHash?.let { hash -> hashes.add(hash) }
                }
                is ItemInfo.Header -> Unit
            }
        }
    }

    companion object {
        const val FIRST_IND = 0
        const val PAGE_SIZE = 100
    }
}
