/*
 * Privacy policy variant of the accept-or-decline legal screen. It supplies the policy's URL and
 * dialog texts, and on agreement it records acceptance and moves on to the terms of service
 * screen.
 */
package com.norravex.settings.presentation.ui.terms

import com.norravex.common.feature.di.coreComponent
import com.norravex.common.feature.launcher.launcher
import com.norravex.settings.presentation.R
import com.norravex.settings.presentation.di.DaggerSettingsComponent

internal class PrivacyPolicyAgreeActivity : BaseLegalDocsActivity() {

    override fun getToolbarTitleId() = R.string.privacy_policy_title

    override fun getUrl() = getString(R.string.privacy_policy_url)

    override fun disclaimer() = R.string.disclaimer_pp

    override fun agreeDialogTitle() = R.string.privacy_policy_title

    override fun agreeDialogMessage() = R.string.privacy_policy_message

    /**
     * This builds a fresh settings component on the core component and fills the base class's
     * injected fields. The base class calls it after the page loads.
     */
    override fun setupDI() {
        DaggerSettingsComponent
            .builder()
            .addParentComponent(coreComponent(this))
            .build()
            .inject(this)
    }

    /**
     * Acceptance is saved before the next screen is launched.
     */
    override fun nextStep() {
        localStorage.savePPAccepted()
        launcher(this).openToS(this)
    }
}
