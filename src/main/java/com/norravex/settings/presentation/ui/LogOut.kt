/*
 * Shows a confirmation dialog that cannot be dismissed by tapping outside it. When the user
 * confirms, it clears the view model's data, opens the login screen and finishes the current
 * activity.
 */
package com.norravex.settings.presentation.ui

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.norravex.common.data.storage.LocalStorage
import com.norravex.common.feature.launcher.launcher
import com.norravex.settings.presentation.R
import com.norravex.settings.presentation.ui.viewmodel.SettingsViewModel

fun showLogOutDialog(activity: FragmentActivity, viewModel: SettingsViewModel, localStorage: LocalStorage) {
    // The backup-in-progress text is appended only when local storage reports a backup state.
    // Otherwise an empty suffix is added and the base message stands alone.
    val logoutMessage = activity.getString(R.string.logout_message) + if(localStorage.isBackupState()) activity.getString(R.string.logout_backup_in_progress_msg) else ""
    AlertDialog.Builder(activity, R.style.AlertDialogTheme)
        .setTitle(R.string.logout_dialog_title)
        .setMessage(logoutMessage)
        .setPositiveButton(R.string.positive_bt) { _, _ ->
            logOut(activity, viewModel)
        }
        .setNegativeButton(R.string.negative_bt, null)
        .setCancelable(false)
        .create().show()
}

fun logOut(activity: FragmentActivity, viewModel: SettingsViewModel) {
    // Data is cleared before the login screen opens. The current activity finishes last, so it
    // does not stay behind the login screen.
    viewModel.clearAllData()
    launcher(activity).openLogin(activity)
    activity.finish()
}
