/*
 * Terms of service variant of the accept-or-decline legal screen. It supplies the terms' URL and
 * dialog texts, and on agreement it records acceptance and opens the main screen, which ends the
 * legal flow.
 */
package com.norravex.settings.presentation.ui.terms

import com.norravex.common.feature.di.coreComponent
import com.norravex.common.feature.launcher.launcher
import com.norravex.settings.presentation.R
import com.norravex.settings.presentation.di.DaggerSettingsComponent

internal class TermsOfServiceAgreeActivity : BaseLegalDocsActivity() {

    override fun getToolbarTitleId() = R.string.terms_of_services_title

    override fun getUrl() = getString(R.string.terms_of_services_url)

    override fun disclaimer() = R.string.disclaimer_tos

    override fun agreeDialogTitle() = R.string.terms_of_services_title

    override fun agreeDialogMessage() = R.string.terms_of_services_message

    /**
     * This builds a fresh settings component on the core component and fills localStorage and the
     * view model factory. It must run before nextStep or any decline click.
     */
    override fun setupDI() {
        DaggerSettingsComponent
            .builder()
            .addParentComponent(coreComponent(this))
            .build()
            .inject(this)
    }

    /**
     * Acceptance is stored first, and then the launcher opens the main screen.
     */
    override fun nextStep() {
        localStorage.saveToSAccepted()
        launcher(this).openMain(this)
    }
}
