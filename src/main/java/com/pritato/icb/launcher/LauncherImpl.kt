package com.pritato.icb.launcher

import android.content.Context
import android.content.Intent
import com.norravex.common.feature.launcher.Launcher
import com.norravex.login.presentation.ui.LoginActivity
import com.norravex.settings.presentation.ui.terms.PrivacyPolicyAgreeActivity
import com.norravex.settings.presentation.ui.terms.TermsOfServiceAgreeActivity
import com.pritato.icb.MainActivity
import javax.inject.Inject

/**
 * Opens the app's screens by explicit intents.
 */
class LauncherImpl @Inject constructor() : Launcher {
    override fun openLogin(context: Context) = open(context, LoginActivity::class.java)

    override fun openMain(context: Context) = open(context, MainActivity::class.java)

    override fun openPP(context: Context) = open(context, PrivacyPolicyAgreeActivity::class.java)

    override fun openToS(context: Context) = open(context, TermsOfServiceAgreeActivity::class.java)

    private fun open(context: Context, screen: Class<*>) {
        context.startActivity(Intent(context, screen))
    }
}
