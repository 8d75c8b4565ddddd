/*
 * Drives the backup screen: it builds its dependencies, renders the preparing and backup states it
 * receives from BackupViewModel, and sends user actions back to that view model. request() chooses
 * the starting point from a flag in LocalStorage. If a backup is already recorded there, it
 * reattaches to that backup; otherwise it starts enumerating files. Preparing states fill in the
 * progress bars, sizes and counters, and backup states swap the backup button for the cancel
 * button. Starting a backup first needs notification permission. Cancelling goes through a
 * confirmation dialog, and EventBus events can also stop a backup or restart enumeration.
 */
package com.norravex.backup.presentation.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.norravex.backup.presentation.R
import com.norravex.backup.presentation.databinding.FragmentBackupBinding
import com.norravex.backup.presentation.di.DaggerBackupComponent
import com.norravex.backup.presentation.model.BackupProgress
import com.norravex.backup.presentation.model.Permission
import com.norravex.backup.presentation.model.Preparing
import com.norravex.backup.presentation.model.ViewPermissionCaller
import com.norravex.backup.presentation.ui.viewmodel.BackupViewModel
import com.norravex.backup.presentation.util.permissionBackupName
import com.norravex.common.data.eventbus.AppEvent
import com.norravex.common.data.eventbus.EventBus
import com.norravex.common.data.storage.LocalStorage
import com.norravex.common.domain.dependencies.logging.AppLogger
import com.norravex.common.feature.base.BaseStubFragment
import com.norravex.common.feature.di.coreComponent
import com.norravex.common.feature.extensions.colorStateList
import com.norravex.common.feature.extensions.gone
import com.norravex.common.feature.extensions.isPermissionGranted
import com.norravex.common.feature.extensions.setOutline
import com.norravex.common.feature.extensions.showSnackBar
import com.norravex.common.feature.extensions.started
import com.norravex.common.feature.extensions.subscribe
import com.norravex.common.feature.extensions.visible
import com.norravex.common.feature.notification.NotificationHelper
import com.norravex.common.feature.permissions.requestPermissions
import com.norravex.common.feature.utils.stringprovider.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class BackupFragment : BaseStubFragment<FragmentBackupBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var logger: AppLogger

    @Inject
    lateinit var eventBus: EventBus

    /**
     * Lazily created through viewModelFactory, a lateinit field. Touching viewModel before setupDI
     * has injected the factory therefore throws instead of building a default view model.
     */
    private val viewModel: BackupViewModel by viewModels { viewModelFactory }

    /**
     * Nullable, so the folder shortcut in prepareViews quietly does nothing while no controller
     * has been looked up.
     */
    private var navController: NavController? = null

    /**
     * Holds the cancel confirmation while it is on screen, so a backup that finishes, is cancelled
     * or fails can close it. The dialog's dismiss listener sets it back to null.
     */
    private var cancelDialog: AlertDialog? = null

    override fun titleId(): Int = R.string.toolbar_backup_title

    override fun setupDI() {
        // The backup component is built on top of coreComponent(), and inject fills every @Inject
        // field above, including the view model factory.
        DaggerBackupComponent.builder().addParentComponent(coreComponent()).build().inject(this)
    }

    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBackupBinding =
        FragmentBackupBinding.inflate(inflater, container, false)

    override fun initViews(binding: FragmentBackupBinding) {
        initNavController()
        prepareViews()
        prepareImages()
        addHandlers()
    }

    /**
     * A true backup-state flag in LocalStorage means a backup is already running. In that case the
     * view model resubscribes to its progress instead of enumerating the files again.
     */
    override fun request() = when (localStorage.isBackupState()) {
        false -> viewModel.enumerateFiles()
        true -> viewModel.reSubscribeToBackup()
    }

    override fun observeViewModel() {
        observeFoldersCount()
        observePermissions()
        observePreparing()
        observeBackupProgress()
        observeEvents()
    }

    /**
     * Asks the view model to cancel its work when the base class clears this screen.
     */
    override fun onClear() {
        viewModel.cancel()
    }

    /**
     * Restores the image switch from the choice stored in the view model, then reconciles that
     * choice with the write permission. For example, a stored choice of true with no permission
     * requests the permission for the images section, and the view model is not told anything
     * until the user answers.
     */
    private fun prepareImages() {
        val imageSwitchPressed = viewModel.imageUserChose
        binding { imageSwitch.isChecked = imageSwitchPressed }

        val isWritePermissionGranted = checkWritePermission()
        val imageSectionSubtitleText = if (isWritePermissionGranted) null
        else stringProvider.getString(R.string.no_permissions)
        setPermissionText(imageSectionSubtitleText)

        // The infix and evaluates both operands, and only the case "switched on but not granted"
        // triggers a request.
        if (imageSwitchPressed and !isWritePermissionGranted) {
            requestWritePermission(ViewPermissionCaller.ImagesSection)
        } else {
            viewModel.prepareImageSwitchBox(isWritePermissionGranted)
        }
    }

    private fun observeFoldersCount() {
        // The folder count picks the matching plural form of the header text, so a count of 1 and
        // a count of 5 give different wording.
        started(viewModel.foldersCount()) { count ->
            binding {
                fileHeader.text = stringProvider.getPlurals(R.plurals.folders_plural, count)
            }
        }
    }

    private fun observeEvents() {
        // STOP_BACKUP stops the running backup, ENUMERATE restarts file enumeration and
        // RESCAN_FINISHED is ignored. Because collectLatest is used, handling of an earlier event
        // is cancelled if a newer one arrives before it finishes.
        lifecycleScope.launch {
            eventBus.events.collectLatest { event ->
                when (event) {
                    AppEvent.STOP_BACKUP -> stopBackup()
                    AppEvent.ENUMERATE -> viewModel.enumerateFiles()
                    AppEvent.RESCAN_FINISHED -> { /**no op*/
                    }
                }
            }
        }
    }

    private fun observePermissions() {
        // A permission request from the view model carries the caller, which
        // requestWritePermission later hands back on grant. Denial shows the no-permissions
        // subtitle, and a grant clears it.
        subscribe(viewModel.permissionState) { permissionState ->
            when (permissionState) {
                is Permission.RequestWritePermission -> {
                    requestWritePermission(permissionState.value)
                }
                Permission.NoWritePermission -> setPermissionText(stringProvider.getString(R.string.no_permissions))
                is Permission.WritePermissionGranted -> setPermissionText(null)
                Permission.Init -> {
                    /**no_op*/
                }
            }
        }
    }

    /**
     * Shows or hides both progress bars together.
     */
    private fun showAllProgress(visible: Boolean) {
        binding {
            if (visible) {
                preparingProgress.visible()
                backupProgress.visible()
            } else {
                preparingProgress.gone()
                backupProgress.gone()
            }
        }
    }

    /**
     * true selects the "to be protected" subtitle for sizes still waiting, and false selects the
     * plain "remaining" subtitle.
     */
    private fun changeRemainingTitle(isUpdating: Boolean) {
        val newTitle = stringProvider.getString(
            if (isUpdating) R.string.to_be_protected_subtitle
            else R.string.remaining_subtitle
        )

        binding {
            remainingTitle.text = newTitle
        }
    }

    /**
     * Passing null empties the images subtitle.
     */
    private fun setPermissionText(permissionText: String?) {
        binding { imagesSubtitle.text = permissionText }
    }

    /**
     * Renders the state of file preparation
     */
    private fun observePreparing() {
        // Each preparing state redraws a slice of the screen. Some states only touch one counter,
        // so the screen shows the latest value of every element rather than a full reset per
        // state.
        started(viewModel.preparingState) { preparingState ->

            when (preparingState) {
                is Preparing.SwitchBoxesValues -> {
                    binding {
                        imageSwitch.isChecked = preparingState.imageSwitchIsChecked
                    }
                }

                is Preparing.AllFilesAlreadyProtected -> {
                    // With everything already protected, prepare() runs with its defaults: the
                    // backup button is shown but disabled and the default header is used.
                    showSpinner(visible = false)
                    prepare()
                }

                is Preparing.BackupAvailableState -> {
                    binding { visible(currentProgressValue, preparingProgress, backupProgress) }

                    setPreparingProgress(preparingState.protectedProgress, preparingState.handlingProgress)
                    // For example, a newFileSize of 12.5 selects the "to be protected" title,
                    // while 0 selects "remaining".
                    changeRemainingTitle(preparingState.newFileSize > 0)
                    // The order matters here. updateSizes runs after prepare, so a remaining size
                    // of 0f disables the button again even when backupAvailable is true.
                    prepare(backupButtonIsEnabled = preparingState.backupAvailable)
                    updateSizes(preparingState.protectedSize, preparingState.newFileSize)
                    showSpinner(visible = false)

                    logger.writeMessage("\n\nBackup Available State\n")
                }

                is Preparing.Enumerating -> {
                    // While enumeration runs, the button stays disabled and the spinner is shown
                    // next to both bars.
                    binding {
                        backupButton.isEnabled = false
                        visible(currentProgressValue, preparingProgress, backupProgress, backupSpinner)
                    }

                    setPreparingProgress(preparingState.protectedProgress, preparingState.handlingProgress)
                    updateSizes(preparingState.protectedSize, preparingState.newFileSize)
                    changeRemainingTitle(isUpdating = true)
                }

                // Resets every figure to zero, and cells, titles and buttons to their starting
                // state, with only the spinner visible.
                Preparing.Init -> {
                    setPreparingProgress(0, 0)
                    updateSizes(0f, 0f)
                    changeRemainingTitle(isUpdating = false)
                    enableCells(true)

                    showSpinner(true)

                    binding {
                        gone(backupProgress, preparingProgress, currentProgressValue)
                        imagesSubtitle.cellSize(0, 0f)
                        fileSubtitle.cellSize(0, 0f)
                        backupButton.isEnabled = false
                        cancelButton.isEnabled = false
                        cancelButton.gone()
                    }
                }

                is Preparing.FakeProgress -> {
                    // Only the handling progress moves here. The protected bar is pinned to 0 and
                    // sizes are zeroed until real figures arrive.
                    setPreparingProgress(0, preparingState.handlingProgress)
                    updateSizes(0f, 0f)
                    binding {
                        visible(currentProgressValue, preparingProgress, backupSpinner)
                        backupButton.isEnabled = false
                        cancelButton.isEnabled = false
                        cancelButton.gone()
                    }
                }

                is Preparing.FilesCounter -> {
                    // Count and size for the file cell only.
                    binding {
                        fileSubtitle.cellSize(preparingState.count, preparingState.size)
                    }
                }

                is Preparing.ImageCounter -> {
                    // Count and size for the image cell only.
                    binding {
                        imagesSubtitle.cellSize(preparingState.count, preparingState.size)
                    }
                }

                is Preparing.DashBoardIsEmpty -> {
                    // Nothing to protect, so the sizes are zeroed, the bars are hidden and the
                    // button is left disabled by prepare's defaults.
                    updateSizes(0f, 0f)
                    changeRemainingTitle(isUpdating = true)
                    showAllProgress(visible = false)
                    showSpinner(false)
                    prepare()
                }
            }
        }
    }

    private fun observeBackupProgress() {
        // Backup states take over the bottom area from the preparing states. Started swaps the
        // buttons, Ongoing feeds the figures, and the three ending states close any open cancel
        // dialog.
        started(viewModel.backupProgress) { backupProgress ->

            when (backupProgress) {

                BackupProgress.Init -> { /**no op*/
                }

                BackupProgress.Started -> {
                    // The cells are locked so the image and file choices cannot change mid-backup.
                    // The backup button is hidden in favour of an enabled cancel button.
                    showSpinner(true)
                    enableCells(false)
                    changeRemainingTitle(isUpdating = false)

                    binding {
                        cancelButton.isEnabled = true
                        cancelButton.visible()
                        backupButton.gone()
                        backupHeader.text = stringProvider.getString(R.string.backup_in_progress_header)
                    }
                }

                is BackupProgress.Ongoing -> {
                    // During the backup, the percent text follows protectedProgress through
                    // setBackupProgress, not handlingProgress as during preparation.
                    showAllProgress(visible = true)

                    setBackupProgress(backupProgress.protectedProgress, backupProgress.handlingProgress)
                    updateSizes(backupProgress.protectedSize, backupProgress.remainingSize)

                    binding {
                        imagesSubtitle.cellSize(backupProgress.imageCount, backupProgress.imageSize)
                        fileSubtitle.cellSize(backupProgress.fileCount, backupProgress.fileSize)
                    }
                }

                BackupProgress.AllFilesWereProtected -> {
                    // Closes a pending cancel confirmation, so it cannot stop a backup that has
                    // already ended.
                    cancelDialog?.dismiss()

                    changeRemainingTitle(isUpdating = false)
                    enableCells(true)
                    showSpinner(visible = false)
                    // Shows the success title, while the button stays disabled through prepare's
                    // defaults.
                    prepare(backupSuccess = true)
                }

                BackupProgress.Cancelled -> {
                    cancelDialog?.dismiss()
                    canceledAndFailedBackup()
                }

                is BackupProgress.Failed -> {
                    cancelDialog?.dismiss()
                    canceledAndFailedBackup()
                    // The failure message is shown as an error snackbar after the screen has been
                    // returned to its idle state.
                    requireContext().showSnackBar(
                        isError = true,
                        view = view
                    ) { backupProgress.message }
                }
            }
        }
    }

    private fun stopBackup() {
        viewModel.stopBackup()
    }

    /**
     * Shared by cancelled and failed backups. The cells are unlocked and the backup button is
     * enabled again so the user can retry.
     */
    private fun canceledAndFailedBackup() {
        changeRemainingTitle(true)
        enableCells(true)
        showSpinner(false)
        prepare(backupButtonIsEnabled = true)
    }

    private fun prepareViews() {
        binding {
            backupCell.setOutline(R.drawable.cell_backup_progress_bg)
            // Tints the backup and cancel buttons with their own colour state lists.
            backupButton.backgroundTintList = colorStateList(resources, R.color.btn_backup_bg_color)
            cancelButton.backgroundTintList = colorStateList(resources, R.color.backup_btn_stop_bg_color)
            fileAction.setOnClickListener {
                // Opens the folders destination, and only when a nav controller has been found.
                navController?.navigate(R.id.folders)
            }
        }
    }

    /**
     * Returns the bottom area to idle: the cancel button is hidden, the backup button is shown,
     * the header is set and the percent text is reset to "0%". backupSuccess controls only the
     * success title.
     */
    private fun prepare(
        backupButtonIsEnabled: Boolean = false,
        @StringRes backupHeaderRes: Int = R.string.backup_header,
        backupSuccess: Boolean = false
    ) {

        binding {
            if (backupSuccess) backupSuccessTitle.visible()
            else backupSuccessTitle.gone()

            cancelButton.gone()
            backupButton.isEnabled = backupButtonIsEnabled
            backupButton.visible()
            backupHeader.text = stringProvider.getString(backupHeaderRes)
            currentProgressValue.text = "0%"
        }
    }

    /**
     * Both sizes use the same memory pattern, and a zero size dims its title and value. A
     * remaining size of 0f also disables the backup button, but this method never enables it; that
     * is left to prepare and its callers.
     */
    private fun updateSizes(protectedSize: Float, remainingSize: Float) {
        binding {
            protectedValue.text =
                stringProvider.getString(R.string.total_memory_pattern, protectedSize)
            remainingValue.text =
                stringProvider.getString(R.string.total_memory_pattern, remainingSize)

            if (protectedSize == 0f) {
                protectedTitle.isEnabled = false
                protectedValue.isEnabled = false
            } else {
                protectedTitle.isEnabled = true
                protectedValue.isEnabled = true
            }

            if (remainingSize == 0f) {
                remainingTitle.isEnabled = false
                remainingValue.isEnabled = false
                backupButton.isEnabled = false
            } else {
                remainingTitle.isEnabled = true
                remainingValue.isEnabled = true
            }
        }
    }

    private fun addHandlers() {
        binding {
            // Every toggle hands the current permission result and the new checked value to the
            // view model.
            imageSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateImageSwitchBox(checkWritePermission(), isChecked)
            }

            backupButton.setOnClickListener {
                // From Android 13 on, notifications need a runtime permission. Only a full grant
                // starts the backup, and every other outcome sends the user to the notification
                // settings.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissions(
                        Manifest.permission.POST_NOTIFICATIONS
                    ) {

                        allPermissionGranted {
                            viewModel.startBackup()
                        }

                        deniedPermanently {
                            permissionSettings()
                        }

                        needToShowRationaleMessage {
                            permissionSettings()
                        }

                        userHasNotChooseAnything {
                            permissionSettings()
                        }

                        permissionDeniedLowerAndroid30 {
                            permissionSettings()
                        }
                    }
                } else {
                    // Below Android 13 there is no runtime request, so the system's
                    // notifications-enabled setting decides between starting the backup and
                    // opening the settings.
                    val isPermissionEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
                    if (isPermissionEnabled) {
                        viewModel.startBackup()
                    } else {
                        permissionSettings()
                    }
                }
            }

            // Resume the backup flow when a backup is already in progress
            if (localStorage.isBackupState()) {
                // This must come after setOnClickListener above, because performClick runs the
                // listener already attached. It sends a resumed backup through the same
                // notification check as a tap.
                backupButton.performClick()
            }

            cancelButton.setOnClickListener {
                showCancelDialog()
            }
        }
    }

    /**
     * Shows a long toast, then opens the system notification settings for this app's package. If
     * the fragment has no context, the settings screen is not opened.
     */
    private fun permissionSettings() {
        Toast.makeText(
            context,
            getString(R.string.notification_permission_must_on),
            Toast.LENGTH_LONG
        ).show()

        val intent = Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("android.provider.extra.APP_PACKAGE", context?.packageName)
        }
        context?.startActivity(intent)
    }

    /**
     * The dialog cannot be cancelled, so only its buttons close it. Yes logs the cancellation and
     * stops the backup, No just closes the dialog, and either way the dismiss listener clears the
     * reference.
     */
    private fun showCancelDialog() {
        cancelDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.cancel_dialog_title)
            .setMessage(R.string.cancel_dialog_message)
            .setPositiveButton(R.string.cancel_dialog_yes) { _, _ ->
                logger.cancelBackup()
                stopBackup()
            }
            .setNegativeButton(R.string.cancel_dialog_no) { _, _ -> }
            .setOnDismissListener { cancelDialog = null }
            .setCancelable(false)
            .create()

        cancelDialog?.show()
    }

    /**
     * The spinner and the percent text are always shown or hidden together.
     */
    private fun showSpinner(visible: Boolean) {
        binding {
            if (visible) {
                backupSpinner.visible()
                currentProgressValue.visible()
            } else {
                backupSpinner.gone()
                currentProgressValue.gone()
            }
        }
    }

    /**
     * The text follows handling progress here. For example, protected 10 and handling 40 give
     * "40%", the preparing bar jumps to 40 and the backup bar animates to 10.
     */
    private fun setPreparingProgress(protectedProgress: Int, handlingProgress: Int) {
        binding {
            currentProgressValue.text = "$handlingProgress%"
            preparingProgress.setProgressCompat(handlingProgress, false)
            backupProgress.setProgressCompat(protectedProgress, true)
        }
    }

    /**
     * Same bars as setPreparingProgress, but the percent text shows protectedProgress. With
     * protected 25 and handling 60, the label reads "25%".
     */
    private fun setBackupProgress(protectedProgress: Int, handlingProgress: Int) {
        binding {
            currentProgressValue.text = "$protectedProgress%"
            preparingProgress.setProgressCompat(handlingProgress, false)
            backupProgress.setProgressCompat(protectedProgress, true)
        }
    }

    /**
     * Applies one enabled flag to every view of the image and file cells, including the switch and
     * the folder shortcut.
     */
    private fun enableCells(enable: Boolean) {
        binding {
            listOf(
                imageCell,
                imageIcon,
                imagesHeader,
                imagesSubtitle,
                imageSwitch,
                fileCell,
                fileIcon,
                fileHeader,
                fileSubtitle,
                fileAction
            ).forEach { view -> view.isEnabled = enable }
        }
    }

    /**
     * Checks the permission named by permissionBackupName.
     */
    private fun checkWritePermission() = isPermissionGranted(permissionBackupName)

    /**
     * On grant, the caller's choice is saved and enumeration is restarted so the newly readable
     * files are counted. Every other outcome calls dismissImageSwitchBox, and a permanent denial
     * also shows a short toast.
     */
    private fun requestWritePermission(viewPermissionCaller: ViewPermissionCaller) {
        requestPermissions(
            permissionBackupName
        ) {

            allPermissionGranted {
                viewModel.saveUserChoice(viewPermissionCaller)
                viewModel.enumerateFiles()
            }

            deniedPermanently {
                viewModel.dismissImageSwitchBox()
                Toast.makeText(context, getString(R.string.permission_must_on), Toast.LENGTH_SHORT).show()
            }

            needToShowRationaleMessage {
                viewModel.dismissImageSwitchBox()
            }

            userHasNotChooseAnything {
                viewModel.dismissImageSwitchBox()
            }

            permissionDeniedLowerAndroid30 {
                viewModel.dismissImageSwitchBox()
            }
        }
    }

    private fun TextView.cellSize(count: Int, size: Float) {
        // Count and size go into a single formatted line of the cell subtitle.
        text = stringProvider.getString(R.string.total_count_files, count, size)
    }

    private fun initNavController() {
        // Looks up the controller of the activity's backup container. The safe call leaves it null
        // when the fragment has no activity.
        navController = activity?.findNavController(R.id.nav_backup_fragment_container)
    }
}
