/*
 * Shows a bottom sheet where the user turns backup over cellular data on or off and can start a
 * rescan. Dependencies are injected in onCreate, before onViewCreated wires the views, because the
 * view model factory and storage are read there. The cellular switch writes its state to local
 * storage at once. Turning it off while a backup runs on a cellular network asks for confirmation,
 * which either posts a stop-backup event on the shared event bus or turns the switch back on. The
 * rescan button is disabled after a click until the bus reports that the rescan finished.
 */
package com.norravex.settings.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norravex.common.data.eventbus.AppEvent
import com.norravex.common.data.eventbus.EventBus
import com.norravex.common.data.storage.LocalStorage
import com.norravex.common.feature.di.coreComponent
import com.norravex.common.feature.extensions.colorStateList
import com.norravex.common.feature.extensions.showSnackBar
import com.norravex.common.feature.extensions.started
import com.norravex.common.feature.extensions.viewBinding
import com.norravex.common.feature.utils.network.NetworkState
import com.norravex.settings.presentation.R
import com.norravex.settings.presentation.databinding.BottomDialogBackupSettingsBinding
import com.norravex.settings.presentation.di.DaggerSettingsComponent
import com.norravex.settings.presentation.ui.viewmodel.BackupSettingsViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.norravex.common.data.storage.cellularNetworkState
import com.norravex.common.data.storage.isBackupState
import com.norravex.common.feature.utils.network.isNetworkCellular

class BackupSettingsSheetDialog : BottomSheetDialogFragment() {

  @Inject lateinit var localStorage: LocalStorage
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject lateinit var eventBus: EventBus
  @Inject lateinit var networkState: NetworkState

  private val viewBinding: BottomDialogBackupSettingsBinding by viewBinding(
    BottomDialogBackupSettingsBinding::bind
  )

  /**
   * The factory is only read when the view model is first used, which is after setupDI has filled
   * viewModelFactory.
   */
  private val viewModel: BackupSettingsViewModel by viewModels(factoryProducer = { viewModelFactory })

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupDI()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? = inflater.inflate(R.layout.bottom_dialog_backup_settings, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeEvents()
    observeNetworkState()
    initCellularSwitch()
    initRescan()
  }

  /**
   * Every RESCAN_FINISHED event re-enables the button, and all other events are ignored.
   */
  private fun observeEvents() = lifecycleScope.launch {
    eventBus.events.collectLatest {
      if (it == AppEvent.RESCAN_FINISHED) {
        viewBinding.rescanBt.isEnabled = true
      }
    }
  }

  /**
   * Each false value from the network flow shows an error snackbar, and true values do nothing.
   */
  private fun observeNetworkState() = started(viewModel.network) { available ->
    if (!available) requireContext().showSnackBar(true, view) {
      getString(R.string.network_error)
    }
  }

  private fun initRescan()  = viewBinding.run {
    rescanBt.backgroundTintList = rescanBt.resources.colorStateList(
      R.color.rescan_btn_bg_color_selector
    )
    // With a backup in progress, the button is disabled and gets no click listener.
    if (localStorage.isBackupState) {
      rescanBt.isEnabled = false
    } else {
      rescanBt.setOnClickListener {
        // Disabling first stops repeated taps from starting more rescans before RESCAN_FINISHED
        // arrives.
        rescanBt.isEnabled = false
        viewModel.startRescan()
      }
    }
  }

  private fun setupDI() {
    DaggerSettingsComponent
      .builder()
      .addParentComponent(coreComponent())
      .build()
      .inject(this)
  }

  private fun initCellularSwitch() = viewBinding.run {
    // The stored state is applied before the listener is attached, so this initial check does not
    // fire the listener.
    localStorage.cellularNetworkState.also { isChecked ->
      cellularSwitch.isChecked = isChecked
      setSubText(isChecked)
    }
    cellularSwitch.setOnCheckedChangeListener { _, isChecked ->
      localStorage.cellularNetworkState = isChecked
      checkBackupInProgress(isChecked) { setSubText(isChecked) }
    }
  }

  private fun checkBackupInProgress(isChecked: Boolean, changeTextFunc: () -> Unit) {
    // For example, switching off on a cellular network during a backup opens the dialog, while
    // switching off on Wi-Fi updates the text at once.
    if (!isChecked && localStorage.isBackupState && networkState.isNetworkCellular) {
      showConfirmDialog(changeTextFunc)
    } else {
      changeTextFunc()
    }
  }

  private fun showConfirmDialog(changeTextFunc: () -> Unit) {
    // With no attached activity, no dialog is shown and the sub-text keeps its old value.
    activity?.let {
      AlertDialog.Builder(it, R.style.AlertDialogTheme)
        .setTitle(R.string.network_cellular_off_title)
        .setMessage(R.string.network_cellular_off_text)
        .setPositiveButton(R.string.positive_bt) { _, _ ->
          changeTextFunc()
          sendStopBackupEvent()
        }
        .setNegativeButton(R.string.negative_bt) { _, _ ->
          viewBinding.cellularSwitch.isChecked = true
        }
        .setCancelable(false)
        .create()
        .show()
    }
  }

  /**
   * The send runs in lifecycleScope, so it is cancelled if the fragment is destroyed first.
   */
  private fun sendStopBackupEvent() = lifecycleScope.launch { eventBus.invokeEvent(AppEvent.STOP_BACKUP) }

  private fun setSubText(isChecked: Boolean) {
    viewBinding.stateTv.setText(
      if (isChecked) {
        R.string.cellular_network_on
      } else R.string.cellular_network_off
    )
  }
}
