/*
 * Shows the signed-in account in a bottom sheet and reports request results as short toasts.
 * onCreate first builds a SettingsComponent to inject the factory and helpers, then subscribes to
 * the view model's user and request streams. User updates fill the binding's text views,
 * converting used space for display.
 */
package com.norravex.settings.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norravex.common.data.environment.AppEnvironment
import com.norravex.common.domain.models.GetAccountModel
import com.norravex.common.domain.util.notNull
import com.norravex.common.feature.di.coreComponent
import com.norravex.common.feature.extensions.started
import com.norravex.common.feature.extensions.viewBinding
import com.norravex.common.feature.utils.digits.kBtoGB
import com.norravex.common.feature.utils.stringprovider.StringProvider
import com.norravex.settings.presentation.R
import com.norravex.settings.presentation.databinding.BottomDialogAccountBinding
import com.norravex.settings.presentation.di.DaggerSettingsComponent
import com.norravex.settings.presentation.ui.viewmodel.SettingsViewModel
import javax.inject.Inject

class AccountBottomSheetDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The delegate is lazy and reads viewModelFactory only on first access, which must come after
     * injection or the lateinit property throws.
     */
    private val viewModel: SettingsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var stringProvider: StringProvider

    @Inject
    lateinit var appEnvironment: AppEnvironment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before subscribeViewModel, because subscribing touches viewModel
        // and therefore the factory.
        setupDI()
        subscribeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        inflater.inflate(R.layout.bottom_dialog_account, container, false)

    private fun setupDI() {
        // A new component is built for each dialog instance, so scoped bindings such as the
        // factory are not shared with other dialogs.
        DaggerSettingsComponent
            .builder()
            .addParentComponent(coreComponent(this))
            .build()
            .inject(this)
    }

    private fun subscribeViewModel() {

        started(this, viewModel.userState) {
            showUserState(it)
        }
        started(this, viewModel.requestState) {
            notNull(context, it) { context, text ->
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The binding is built from requireView(), so it is only usable after onCreateView has
     * returned the inflated layout.
     */
    private val viewBinding: BottomDialogAccountBinding by viewBinding { BottomDialogAccountBinding.bind(requireView()) }

    private fun showUserState(account: GetAccountModel) = with(viewBinding) {
        userName.text = account.firstName
        login.text = account.userName
        email.text = account.email
        accountSize.text = account.accountSizeText

        // When usedSpace is null, the used-space label keeps the text it already had. Otherwise
        // the value goes through kBtoGB into the used_space_pattern string.
        account.usedSpace?.let { space ->
            space.kBtoGB().let { size ->
                usedSpace.text = stringProvider.getString(R.string.used_space_pattern, size)
            }
        }
    }
}
