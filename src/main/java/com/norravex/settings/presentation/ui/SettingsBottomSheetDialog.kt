/*
 * A bottom sheet of settings rows that injects its dependencies, observes user and request state
 * from a view model, and routes taps to navigation, log sending or the logout dialog. onCreate
 * builds the Dagger component and injects before observation starts, because the view model
 * delegate reads the injected factory on first access. After the layout is inflated, onViewCreated
 * attaches this fragment as the single click listener for six rows. onClick dispatches by view id,
 * and most rows navigate with the nav controller.
 */
package com.norravex.settings.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norravex.common.data.environment.AppEnvironment
import com.norravex.common.data.storage.LocalStorage
import com.norravex.common.domain.models.GetAccountModel
import com.norravex.common.domain.util.notNull
import com.norravex.common.feature.di.coreComponent
import com.norravex.common.feature.extensions.setClickListeners
import com.norravex.common.feature.extensions.started
import com.norravex.common.feature.extensions.viewBinding
import com.norravex.settings.presentation.R
import com.norravex.settings.presentation.databinding.BottomDialogSettingsBinding
import com.norravex.settings.presentation.di.DaggerSettingsComponent
import com.norravex.settings.presentation.ui.callback.SendLogCallback
import com.norravex.settings.presentation.ui.viewmodel.SettingsViewModel
import javax.inject.Inject

class SettingsBottomSheetDialog : BottomSheetDialogFragment(), View.OnClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appEnvironment: AppEnvironment

    @Inject
    lateinit var localStorage: LocalStorage

    /**
     * This is created lazily on first access, so viewModelFactory must already be injected by
     * then. That is why setupDI runs ahead of observeViewModel.
     */
    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    private val viewBinding: BottomDialogSettingsBinding by viewBinding(BottomDialogSettingsBinding::bind)

    /**
     * Holds the latest user emitted by userState and stays null until the first emission.
     */
    private var accountModel: GetAccountModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupDI()

        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.bottom_dialog_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.send_logs -> sendLogs()
            R.id.account -> showAccount()
            R.id.support -> showSupport()
            R.id.legal_docs -> showLegalDocs()
            R.id.backup_settings -> showBackupSettings()
            // The dialog needs a FragmentActivity. While the fragment is detached, activity is
            // null and the tap is ignored.
            R.id.logout -> activity?.let { showLogOutDialog(it, viewModel, localStorage) }
        }
    }

    private fun setupDI() {
        DaggerSettingsComponent
            .builder()
            .addParentComponent(coreComponent())
            .build()
            .inject(this)
    }

    private fun observeViewModel() {
        // Each userState emission is stored and shown as the first name and email rows.
        started(viewModel.userState) {
            accountModel = it
            viewBinding.apply {
                userName.text = it.firstName
                userEmail.text = it.email
            }
        }

        started(viewModel.requestState) {
            // The message is shown as a short toast only when both the context and the emitted
            // text are present.
            notNull(context, it) { context, text -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
        }
    }

    private fun initViews() {
        setClickListeners(
            this,
            viewBinding.account,
            viewBinding.support,
            viewBinding.backupSettings,
            viewBinding.legalDocs,
            viewBinding.sendLogs,
            viewBinding.logout
        )
    }

    private fun sendLogs() {
        (activity as? SendLogCallback)?.sendLog()
    }

    private fun showAccount() {
        findNavController().navigate(R.id.account)
    }

    private fun showSupport() {
        findNavController().navigate(R.id.support)
    }

    private fun showBackupSettings() {
        findNavController().navigate(R.id.backup_settings)
    }

    private fun showLegalDocs() {
        // Unlike the other rows, legal documents navigate to the chooser destination rather than
        // to a destination sharing the row's own id.
        findNavController().navigate(R.id.chooser)
    }
}
