/*
 * Drives a backup screen through two phases: preparing, which counts what is already protected and
 * what is new, and the backup itself. Preparing starts in enumerateFiles, which resets shared
 * counters and two Helper accumulators and starts a placeholder ticker. It then collects document
 * enumeration; once the document total is known, or documents are missing or fail, it starts
 * gallery enumeration. Both flows feed emitFilesPreparingState, which turns the combined totals
 * into Preparing states. The backup phase checks the network, starts the backup through
 * BackupStarter and turns a database flow of remaining items into BackupProgress states until
 * every item is protected.
 */
package com.norravex.backup.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravex.backup.data.backup.upload.worker.BackupStarter
import com.norravex.backup.domain.filemanager.EnumerateState
import com.norravex.backup.domain.usecase.BackupUseCase
import com.norravex.backup.domain.usecase.EnumerateUseCase
import com.norravex.backup.domain.usecase.FoldersUseCase
import com.norravex.backup.presentation.model.BackupProgress
import com.norravex.backup.presentation.model.Helper
import com.norravex.backup.presentation.model.Permission
import com.norravex.backup.presentation.model.Preparing
import com.norravex.backup.presentation.model.ViewPermissionCaller
import com.norravex.common.data.storage.LocalStorage
import com.norravex.common.domain.Result
import com.norravex.common.domain.errors.BaseError
import com.norravex.common.domain.errors.BusinessError
import com.norravex.common.feature.notification.NotificationHelper
import com.norravex.common.feature.utils.digits.format
import com.norravex.common.feature.utils.error.ErrorHandler
import com.norravex.common.feature.utils.network.NetworkState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class BackupViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val notificationHelper: NotificationHelper,
    private val enumerateUseCase: EnumerateUseCase,
    private val foldersUseCase: FoldersUseCase,
    private val backupUseCase: BackupUseCase,
    private val backupStarter: BackupStarter,
    private val localStorage: LocalStorage,
    private val errorHandler: ErrorHandler,
    private val networkState: NetworkState
) : ViewModel() {

    companion object {
        /**
         * Pause in milliseconds that keeps the last Ongoing state on screen before
         * AllFilesWereProtected replaces it.
         */
        const val DELAY = 300L
        /**
         * Percentage scale; because it is a Float, count and size ratios are computed in floating
         * point rather than truncated by integer division.
         */
        const val PROGRESS_VALUE = 100F
    }

    /**
     * Per-source accumulators for total, protected and new counts and sizes. initEnumerateData
     * replaces both, so enumerateFiles or reSubscribeToBackup must run before anything reads them,
     * or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var imagesHelper: Helper
    private lateinit var filesHelper: Helper

    private val _permissionState: MutableStateFlow<Permission> = MutableStateFlow(Permission.Init)
    val permissionState: StateFlow<Permission> = _permissionState.asStateFlow()

    private val _backupState: MutableStateFlow<BackupProgress> = MutableStateFlow(BackupProgress.Init)
    val backupProgress: StateFlow<BackupProgress> = _backupState.asStateFlow()

    private val _preparingState: MutableStateFlow<Preparing> = MutableStateFlow(Preparing.Init)
    val preparingState: StateFlow<Preparing> = _preparingState.asStateFlow()

    /**
     * The Counted flags mean a source's total is known (or it was skipped, empty or failed). The
     * Enumerated flags mean its flow has finished. Totals are only combined once both sources are
     * counted.
     */
    private var isImagesCounted = false
    private var isFilesCounted = false
    private var isImagesEnumerated = false
    private var isFilesEnumerated = false

    /**
     * Number of FileData items received from both sources; compared with the sum of announced
     * totals to tell when every file has been reported.
     */
    private var totalFilesCount: Int = 0

    private var backupListenerJob: Job? = null
    private var enumerateImagesJob: Job? = null
    private var enumerateFilesJob: Job? = null
    private var fakeProgressJob: Job? = null

    /**
     * Last value shown by the placeholder ticker. Real progress must reach it before Enumerating
     * states replace the placeholder.
     */
    private var fakeProgress = 0

    fun foldersCount(): Flow<Int> = foldersUseCase.getFoldersCountFlow()

    /**
     * Read from storage on each access, so it reflects the latest switch change.
     */
    val imageUserChose
        get() = localStorage.getImageUserChose()

    //Preparing state
    fun prepareImageSwitchBox(hasWritePermission: Boolean) {
        // With permission the switch shows the stored choice; without it, the stored choice is
        // forced off and enumeration restarts without images.
        if (hasWritePermission) {
            val userChoice = localStorage.getImageUserChose()
            _preparingState.value = Preparing.SwitchBoxesValues(
                imageSwitchIsChecked = userChoice)
        } else {
            dismissImageSwitchBox()
        }
    }

    fun updateImageSwitchBox(hasWritePermission: Boolean, isChecked: Boolean) {
        // Stored before the permission check, so the enumeration started later reads the new
        // choice when enumerateImages checks storage.
        localStorage.setImagesUserChose(isChecked)
        if (hasWritePermission) {
            viewModelScope.launch {
                // Turning images on re-enumerates with images included. Turning them off first
                // deletes the image records off the main thread, zeroes the image counter, and
                // then re-enumerates documents only.
                if (isChecked) {
                    enumerateFiles()
                } else {
                    withContext(ioDispatcher) { enumerateUseCase.deleteAllImages() }
                    _preparingState.value =
                        Preparing.ImageCounter(0, 0.0F)
                    enumerateFiles()
                }
            }
        } else {
            if (isChecked) {
                // Without permission, turning the switch off does nothing further. Turning it on
                // asks the screen to request write permission for the images section.
                _permissionState.value =
                    Permission.RequestWritePermission(
                        ViewPermissionCaller.ImagesSection
                    )
            }
        }
    }

    /**
     * Called once permission was granted from the images section. It stores the choice as on and
     * restarts enumeration with images.
     */
    fun saveUserChoice(viewPermissionCaller: ViewPermissionCaller) {
        when (viewPermissionCaller) {
            ViewPermissionCaller.ImagesSection -> {
                localStorage.setImagesUserChose(true)
                _permissionState.value =
                    Permission.WritePermissionGranted(
                        ViewPermissionCaller.ImagesSection
                    )
                enumerateFiles()
            }
        }
    }

    /**
     * Stores images as off, unchecks the switch, reports the missing permission and re-enumerates
     * documents only.
     */
    fun dismissImageSwitchBox() {
        localStorage.setImagesUserChose(false)
        _preparingState.value = Preparing.SwitchBoxesValues(imageSwitchIsChecked = false)
        _permissionState.value = Permission.NoWritePermission
        enumerateFiles()
    }

    fun enumerateFiles() {
        // Earlier jobs are cancelled first so that an old flow does not keep writing into the
        // fresh helpers and flags set below.
        cancelEnumeration()
        _preparingState.value = Preparing.Init
        initEnumerateData()
        startFakeProgress()
        // Running byte total of every reported document, protected or not, shown in the files
        // counter.
        var fileSizes = 0L
        enumerateFilesJob = enumerateUseCase
            .enumerateFilesFromDocs()
            .onEach {
                when (it) {
                    is EnumerateState.FilesInSection -> {
                        // Assigned rather than added, so the document total is taken from the
                        // latest FilesInSection event.
                        filesHelper.allFiles = it.count
                        isFilesCounted = true
                        // Images are enumerated only after the files total is known, so the two
                        // sources never run their counting in parallel.
                        enumerateImages()
                    }

                    is EnumerateState.FileData -> {
                        fileSizes += it.size
                        if (it.isProtected) {
                            filesHelper.protectedFiles = filesHelper.protectedFiles + 1
                            filesHelper.protectedSize =
                                filesHelper.protectedSize + it.size
                        } else {
                            filesHelper.newFileSize =
                                filesHelper.newFileSize + it.size
                        }

                        // index is zero-based, so the item at index 4 shows as 5 counted.
                        _preparingState.value =
                            Preparing.FilesCounter(it.index + 1, fileSizes.format())
                        totalFilesCount++
                        // Lets the screen take the count before the state below replaces it.
                        yield()
                        emitFilesPreparingState()
                    }

                    // Missing documents count as a known total of zero, and image enumeration
                    // still starts so preparing can finish.
                    EnumerateState.FilesNotFound, EnumerateState.FoldersNotFound -> {
                        _preparingState.value = Preparing.FilesCounter(0, 0.0F)
                        isFilesCounted = true
                        enumerateImages()
                    }

                    // A failure also marks documents as counted; otherwise emitFilesPreparingState
                    // would never pass its counted check.
                    EnumerateState.EnumerationFailed -> {
                        isFilesCounted = true
                        enumerateImages()
                    }
                }
            }
            .onCompletion {
                // Runs when the flow ends, so the final check can report that backup is available.
                isFilesEnumerated = true
                emitFilesPreparingState()
            }
            .launchIn(viewModelScope)
    }

    private fun enumerateImages() {
        // Images are enumerated only if the user chose them; the else branch marks them counted
        // and finished so that documents alone can complete preparing.
        if (localStorage.getImageUserChose()) {
            var imageSize = 0L
            enumerateImagesJob = enumerateUseCase
                .enumerateImagesFromGallery()
                .onEach {
                    when (it) {
                        is EnumerateState.FilesInSection -> {
                            // Added rather than assigned, so several FilesInSection events sum
                            // into one image total.
                            imagesHelper.allFiles = imagesHelper.allFiles + it.count
                            isImagesCounted = true
                        }

                        is EnumerateState.FileData -> {
                            imageSize += it.size
                            if (it.isProtected) {
                                imagesHelper.protectedFiles = imagesHelper.protectedFiles + 1
                                imagesHelper.protectedSize =
                                    imagesHelper.protectedSize + it.size
                            } else {
                                imagesHelper.newFileSize =
                                    imagesHelper.newFileSize + it.size
                            }

                            _preparingState.value =
                                Preparing.ImageCounter(it.index + 1, imageSize.format())
                            totalFilesCount++
                            yield()
                            emitFilesPreparingState()
                        }

                        EnumerateState.FilesNotFound, EnumerateState.FoldersNotFound -> {
                            _preparingState.value = Preparing.ImageCounter(0, 0.0F)
                            isImagesCounted = true
                            emitFilesPreparingState()
                        }

                        EnumerateState.EnumerationFailed -> {
                            isImagesCounted = true
                        }
                    }
                }
                .onCompletion {
                    isImagesEnumerated = true
                    emitFilesPreparingState()
                }
                .launchIn(viewModelScope)
        } else {
            isImagesCounted = true
            isImagesEnumerated = true
            emitFilesPreparingState()
        }
    }

    /**
     * Clears all flags, counters and accumulators before each enumeration or re-subscription.
     */
    private fun initEnumerateData() {
        isImagesEnumerated = false
        isFilesEnumerated = false
        isImagesCounted = false
        isFilesCounted = false
        imagesHelper = Helper()
        filesHelper = Helper()
        totalFilesCount = 0
    }

    // Advances a placeholder progress until the real enumeration progress overtakes it
    private fun startFakeProgress() {
        fakeProgress = 0
        fakeProgressJob?.cancel()
        // Runs on the IO dispatcher and only when there are folders or images to scan. It steps 0
        // to 98, one step every 2 seconds, so it never shows 99 or 100 and reaches 98 after about
        // 196 seconds unless emitFilesPreparingState cancels it earlier.
        fakeProgressJob = viewModelScope.launch(ioDispatcher) {
            if ((foldersUseCase.getFoldersCount() > 0) || localStorage.getImageUserChose()) {
                for (progress in 0..98) {
                    _preparingState.value = Preparing.FakeProgress(progress)
                    fakeProgress = progress
                    delay(2_000L)
                }
            }
        }
    }

    private fun emitFilesPreparingState() {
        // Does nothing until both sources are counted, so the denominator includes both totals.
        if (isImagesCounted and isFilesCounted) {
            val filesCount =
                filesHelper.allFiles + imagesHelper.allFiles

            val filesProtectedFiles = filesHelper.protectedFiles + imagesHelper.protectedFiles

            // Share of announced files already reported. With 30 documents and 20 images announced
            // and 10 reported, this is 10 * 100 / 50 = 20.
            val sizeProgress = totalFilesCount.times(PROGRESS_VALUE) / filesCount

            val protectedFilesSize =
                imagesHelper.protectedSize + filesHelper.protectedSize
            val newFileSizes = imagesHelper.newFileSize + filesHelper.newFileSize
            // Protected bytes as a share of all bytes. For example, 300 protected and 700 new
            // gives 300 * 100 / 1000 = 30.
            val progressValue = protectedFilesSize.times(PROGRESS_VALUE) /
                    (newFileSizes + protectedFilesSize)

            // While real progress is below the placeholder, the computed values are dropped and
            // later calls try again. Once it catches up, the ticker stops for good.
            if (sizeProgress.toInt() >= fakeProgress) {
                fakeProgressJob?.cancel()
                _preparingState.value = Preparing.Enumerating(
                    protectedSize = protectedFilesSize.format(),
                    protectedProgress = progressValue.toInt(),
                    handlingProgress =  sizeProgress.toInt(),
                    newFileSize = newFileSizes.format()
                )
                // With no files from either source, both counts are zero, so both checks below are
                // true and the all-protected branch is taken.
                val isAllFilesCounted = totalFilesCount == filesCount
                val isAllCountedIsProtected = filesProtectedFiles == filesCount

                // The all-protected result wins as soon as every file has been reported. Backup
                // availability also waits for both flows to complete.
                if (isAllFilesCounted and isAllCountedIsProtected) {
                    _preparingState.value = Preparing.AllFilesAlreadyProtected
                } else if (isAllFilesCounted and isFilesEnumerated and isImagesEnumerated) {
                    imagesHelper.isBackupAvailable = true
                    filesHelper.isBackupAvailable = true
                    _preparingState.value = backupAvailableState(
                        protectedFilesSize, newFileSizes, progressValue
                    )
                }
            }
        }
    }

    /**
     * Backup is offered only when there are new bytes. handlingProgress is fixed at 100 because
     * every file has been reported when this is built.
     */
    private fun backupAvailableState(
        protectedFilesSize: Long,
        newFileSizes: Long,
        progressValue: Float
    ): Preparing.BackupAvailableState {
        val isNewFiles = newFileSizes > 0
        val protectedFiles = protectedFilesSize.format()
        val newFiles = newFileSizes.format()
        val fileProgress = 100
        return Preparing.BackupAvailableState(
            backupAvailable = isNewFiles,
            protectedProgress = progressValue.toInt(), protectedSize = protectedFiles, newFileSize = newFiles,
            handlingProgress = fileProgress
        )
    }

    //BACKUP STATES
    fun startBackup() {
        // The backup starts only if checkConnection passes. Otherwise a Failed state is set and
        // nothing starts.
        checkConnection {
            _backupState.value = BackupProgress.Started
            notificationHelper.hideNotification()
            backupStarter.startBackup()
            initBackupStateDbListener()
        }
    }

    /**
     * Re-attaches to a backup that is already running, without starting one. It resets enumeration
     * data first so the helpers exist when the listener writes to them.
     */
    fun reSubscribeToBackup() {
        viewModelScope.launch {
            initEnumerateData()
            _backupState.value = BackupProgress.Started
            initBackupStateDbListener()
        }
    }

    /**
     * Stopping re-runs enumeration so the preparing numbers reflect what the backup managed to
     * protect.
     */
    fun stopBackup() {
        backupStarter.stopBackup()
        enumerateFiles()
    }

    private fun initBackupStateDbListener() {
        backupListenerJob?.cancel()
        // Collects on the IO dispatcher and updates only while storage reports a backup in
        // progress. An earlier listener is cancelled first so that only one listener writes
        // states.
        backupListenerJob = viewModelScope.launch(ioDispatcher) {
            backupUseCase.getRemainForBackupFlow().collect { backupInfo ->
                if (localStorage.isBackupState()) {
                    // For example, 250 protected bytes of 1000 gives 25.
                    val progressValue = backupInfo.allProtectedSize.times(PROGRESS_VALUE)
                        .div(backupInfo.allSize)
                    val protectedSize = backupInfo.allProtectedSize.format()
                    val newFiles = backupInfo.allNotProtectedSize.format()
                    val imagesSize = backupInfo.imagesSize.format()
                    val filesSize = backupInfo.filesSize.format()
                    val imagesCount = backupInfo.imagesCount
                    val filesCount = backupInfo.filesCount
                    _backupState.value = BackupProgress.Ongoing(
                        protectedSize = protectedSize, protectedProgress = progressValue.toInt(),
                        remainingSize = newFiles, handlingProgress = 100,
                        imageCount = imagesCount, fileCount = filesCount,
                        imageSize = imagesSize, fileSize = filesSize
                    )
                    // When every item is protected, both helpers are marked as having nothing to
                    // back up, the final state is shown after DELAY, and the listener cancels its
                    // own job so collection stops.
                    if (backupInfo.allProtectedCount == backupInfo.allCount) {
                        filesHelper.isBackupAvailable = false
                        imagesHelper.isBackupAvailable = false
                        delay(DELAY)
                        _backupState.value = BackupProgress.AllFilesWereProtected
                        backupListenerJob?.cancel()
                    }
                }
            }
        }
    }

    /**
     * Runs the given action only with a network available, and only over WiFi unless the stored
     * cellular setting is on; otherwise it sets a Failed state.
     */
    private fun checkConnection(connected: () -> Unit) {
        if (networkState.isNetworkAvailable()) {
            // The stored value is negated, so isCellularOff is true when the stored cellular
            // setting is off.
            val isCellularOff = !localStorage.getCellularNetworkState()
            val isWiFi = networkState.isNetworkWiFi()
            if (isCellularOff and !isWiFi) {
                // Init is set before Failed because assigning a Failed equal to the current value
                // would leave the StateFlow unchanged.
                _backupState.value = BackupProgress.Init
                _backupState.value = BackupProgress.Failed(errorHandler.errorMessage(
                    Result.Failure(businessError = BusinessError.WiFiConnectionError)))
            } else {
                connected()
            }
        } else {
            _backupState.value = BackupProgress.Init
            _backupState.value = BackupProgress.Failed(
                errorHandler.errorMessage(Result.Failure(error = BaseError.ConnectionError2))
            )
        }
    }

    fun cancel() {
        // During a backup this only stops the progress listener and shows Cancelled; it does not
        // call backupStarter. Otherwise it stops the enumeration jobs.
        if (localStorage.isBackupState()) {
            backupListenerJob?.cancel()
            _backupState.value = BackupProgress.Cancelled
        } else {
            cancelEnumeration()
        }
    }

    /**
     * Stops both enumeration flows and the ticker but leaves the last Preparing state and the
     * accumulated data in place.
     */
    private fun cancelEnumeration() {
        enumerateImagesJob?.cancel()
        enumerateFilesJob?.cancel()
        fakeProgressJob?.cancel()
    }
}
