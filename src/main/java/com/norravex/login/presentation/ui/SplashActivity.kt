/*
 * Reads the login and consent flags from local storage, opens the matching screen and then
 * finishes, so the splash screen is not kept on the back stack.
 */
package com.norravex.login.presentation.ui

import android.os.Bundle
import com.norravex.common.feature.di.coreComponent
import com.norravex.common.feature.launcher.launcher

class SplashActivity : EnvSplashActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openNextScreen()
    }

    private fun openNextScreen() {
        val storage = coreComponent().localStorage()

        when {
            // Branches are tested from the top. A logged-in user with both consents goes to main,
            // one with only the privacy policy accepted goes to terms, and any other logged-in
            // user goes to privacy policy. A user who is not logged in gets showTestDialog, with a
            // lambda that opens login.
            storage.isLoggedIn() and storage.isPPAccepted() and storage.isToSAccepted() -> start(SCREEN.BACKUP)
            storage.isLoggedIn() and storage.isPPAccepted() -> start(SCREEN.TERMS_OF_SERVICE)
            storage.isLoggedIn() -> start(SCREEN.PRIVACY_POLICY)
            else -> showTestDialog {
                start(SCREEN.LOGIN)
            }
        }
    }

    private fun start(screen: SCREEN) {
        val launcher = launcher()
        when (screen) {
            SCREEN.LOGIN -> launcher.openLogin(context = this)
            SCREEN.BACKUP -> launcher.openMain(context = this)
            SCREEN.PRIVACY_POLICY -> launcher.openPP(context = this)
            SCREEN.TERMS_OF_SERVICE -> launcher.openToS(context = this)
        }
        finish()
    }
}
