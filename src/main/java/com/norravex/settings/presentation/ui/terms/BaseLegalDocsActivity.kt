/*
 * Shows a legal document in a web view and makes the user either accept it or be logged out. When
 * the page finishes loading, the subclass injects its dependencies, and then a disclaimer dialog
 * that cannot be cancelled appears. Confirming that dialog reveals the accept group and wires up
 * the agree and decline buttons. Decline logs out through the settings view model. Agree opens a
 * confirmation dialog whose positive button runs the subclass's nextStep and then closes the
 * activity.
 */
package com.norravex.settings.presentation.ui.terms

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.norravex.common.data.storage.LocalStorage
import com.norravex.common.feature.base.BaseWebViewActivity
import com.norravex.common.feature.extensions.setClickListeners
import com.norravex.common.feature.extensions.visible
import com.norravex.settings.presentation.R
import com.norravex.settings.presentation.ui.logOut
import com.norravex.settings.presentation.ui.viewmodel.SettingsViewModel
import javax.inject.Inject

abstract class BaseLegalDocsActivity : BaseWebViewActivity(),
    View.OnClickListener {

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is created lazily on its first access, which is the decline click. By then setupDI has
     * filled viewModelFactory, so reading it earlier would fail.
     */
    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    abstract fun setupDI()

    abstract fun nextStep()

    abstract fun disclaimer(): Int

    abstract fun agreeDialogTitle(): Int

    abstract fun agreeDialogMessage(): Int

    override fun getViewRes() = R.layout.activity_legal_docs

    override fun needToShowError() = false

    override fun getMenuRes() = R.menu.menu_web

    override fun getOpenInWebId() = R.id.action_open_in_browser

    /**
     * Injection and the disclaimer happen only after a successful load. If loading fails, the
     * accept and decline options are never shown.
     */
    override fun onLoaded(loaded: Boolean) {
        super.onLoaded(loaded)
        if (loaded) {
            setupDI()
            showDisclaimerDialog()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_decline -> logOut(this, viewModel)
            R.id.bt_agree -> showAgreeDialog()
        }
    }

    private fun showDisclaimerDialog() {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setMessage(disclaimer())
            .setPositiveButton(R.string.ok) { _, _ ->
                showOptions()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    private fun showOptions() {
        val acceptGroup = findViewById<View>(R.id.accept)
        val agreeBt = findViewById<View>(R.id.bt_agree)
        val declineBt = findViewById<View>(R.id.bt_decline)
        // The buttons get their listeners only here, so they cannot act before the disclaimer has
        // been confirmed.
        visible(
            acceptGroup,
            agreeBt,
            declineBt
        )
        setClickListeners(this, declineBt, agreeBt)
    }

    private fun showAgreeDialog() {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setTitle(agreeDialogTitle())
            .setMessage(agreeDialogMessage())
            .setPositiveButton(R.string.agree) { _, _ ->
                nextStep()
                // Finishing after nextStep removes this screen from the back stack once the user
                // has agreed.
                finish()
            }
            .setNegativeButton(R.string.cancel, null)
            .setCancelable(false)
            .create()
            .show()
    }
}
