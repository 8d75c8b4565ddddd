/*
 * Shows a username and password login form, checks both fields as they are edited and again on
 * submit, and passes the credentials to LoginViewModel. onCreate has to inject dependencies before
 * it wires the views and observers, because both of those use injected fields. The view model's
 * state LiveData decides what happens next. On success the screen routes to main, terms or privacy
 * policy based on stored acceptance flags and then finishes. On error it re-enables the button and
 * shows the mapped error message, and field validity is shown by recolouring each TextInputLayout.
 */
package com.norravex.login.presentation.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.norravex.common.data.environment.AppEnvironment
import com.norravex.common.data.storage.LocalStorage
import com.norravex.common.feature.di.coreComponent
import com.norravex.common.feature.extensions.findRootView
import com.norravex.common.feature.extensions.hideKeyboard
import com.norravex.common.feature.extensions.isNotBlank
import com.norravex.common.feature.extensions.onDone
import com.norravex.common.feature.extensions.onNext
import com.norravex.common.feature.extensions.showSnackBar
import com.norravex.common.feature.extensions.value
import com.norravex.common.feature.extensions.viewBinding
import com.norravex.common.feature.launcher.launcher
import com.norravex.common.feature.utils.error.ErrorHandler
import com.norravex.common.feature.utils.stringprovider.StringProvider
import com.norravex.login.presentation.R
import com.norravex.login.presentation.databinding.ActivityLoginBinding
import com.norravex.login.presentation.di.DaggerLoginComponent
import com.norravex.login.presentation.ui.viewmodel.LoginViewModel
import com.norravex.login.presentation.util.LoginColorProvider
import javax.inject.Inject

class LoginActivity : EnvLoginActivity() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The viewModels delegate is lazy, so viewModelFactory is read only when viewModel is first
     * used, which happens after setupDI has injected it.
     */
    private val viewModel: LoginViewModel by viewModels { viewModelFactory }

    @Inject lateinit var appEnvironment: AppEnvironment
    @Inject lateinit var loginColorProvider: LoginColorProvider
    @Inject lateinit var stringProvider: StringProvider
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var localStorage: LocalStorage

    private val viewBinding by viewBinding {
        ActivityLoginBinding.bind(findRootView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call must come before initViews and initViewModel; reading a lateinit field before
        // injection throws UninitializedPropertyAccessException.
        setupDI()
        initViews()
        initViewModel()
    }

    private fun setupDI() {
        DaggerLoginComponent.builder()
            .addParentComponent(coreComponent())
            .build()
            .inject(this)
    }

    private fun initViews() = with(viewBinding) {
        root.setOnClickListener { hideKeyboard() }
        loginButton.setOnClickListener {
            // validateAll runs both checks, so both layouts get recoloured even when the username
            // is already invalid.
            if (validateAll()) {
                // Disabling the button blocks duplicate login requests while one is pending; both
                // the Success and Error branches turn it back on.
                loginButton.isEnabled = false
                progressIndicator.show()
                viewModel.login(username.value, password.value)
            }
        }
        cantLogin.setOnClickListener {
            startActivity(ForgotPasswordActivity.intent(context = this@LoginActivity, url = getString(R.string.forgot_password_url)))
        }

        initLoginFields()
    }

    private fun initViewModel() {
        viewModel.state.observe(this) { state ->
            when (state) {
                is LoginViewModel.State.Success -> {
                    viewBinding.loginButton.isEnabled = true
                    viewBinding.progressIndicator.hide()
                    showSnackBar(
                        view = viewBinding.root,
                        text = { stringProvider.getString(R.string.success) })
                    // The next screen is launched while this activity is still alive, and finish
                    // then removes the login screen from the back stack.
                    nextStep()
                    finish()
                }
                is LoginViewModel.State.Error -> {
                    viewBinding.loginButton.isEnabled = true
                    viewBinding.progressIndicator.hide()
                    showSnackBar(
                        isError = true,
                        view = viewBinding.root,
                        text = { errorHandler.errorMessage(state.failure) }
                    )
                }
            }
        }
    }

    private fun nextStep() {
        val isPPAccepted = localStorage.isPPAccepted()
        val isToSAccepted = localStorage.isToSAccepted()

        val launcher = launcher()
        // Main opens only when both flags are true. With privacy policy accepted but terms not,
        // terms of service opens. In every other case, including when only the terms are accepted,
        // the privacy policy opens.
        when {
            isPPAccepted and isToSAccepted -> launcher.openMain(context = this@LoginActivity)
            isPPAccepted -> launcher.openToS(context = this@LoginActivity)
            else -> launcher.openPP(context = this@LoginActivity)
        }
    }

    private fun initLoginFields() = with(viewBinding) {
        username.onNext { checkUserName() }
        // Done submits only when the password is non-blank; performClick goes back through the
        // button listener, so the username is validated again there.
        password.onDone {
            if (checkPassword()) {
                hideKeyboard()
                loginButton.performClick()
            }
        }

        // Checking after every edit means a field in the error state turns back to the normal
        // colours as soon as it holds non-blank text.
        username.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) { checkUserName() }
        })

        password.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) { checkPassword() }
        })
    }

    private fun checkUserName(): Boolean = with(viewBinding) {
        if (validateUserName(username)) {
            usernameLayout.toActiveState()
            true
        } else {
            usernameLayout.toErrorState()
            false
        }
    }

    private fun checkPassword(): Boolean = with(viewBinding) {
        if (validatePassword(password)) {
            passwordLayout.toActiveState()
            true
        } else {
            passwordLayout.toErrorState()
            false
        }
    }

    /**
     * Boolean and is an infix function, not a short-circuit, so checkPassword runs even when
     * checkUserName returns false.
     */
    private fun validateAll() = checkUserName() and checkPassword()

    private fun validateUserName(username: EditText): Boolean =
        username.isNotBlank()

    private fun validatePassword(password: EditText): Boolean =
        password.isNotBlank()

    /**
     * The stroke colour and hint colour are always switched together, so a layout never shows a
     * mix of normal and error colours.
     */
    private fun TextInputLayout.toErrorState() {
        setBoxStrokeColorStateList(loginColorProvider.errorBoxStrokeColor)
        setHintTextColor(loginColorProvider.errorHintTextColor)
    }

    private fun TextInputLayout.toActiveState() {
        setBoxStrokeColorStateList(loginColorProvider.normalBoxStrokeColor)
        setHintTextColor(loginColorProvider.normalHintTextColor)
    }
}
