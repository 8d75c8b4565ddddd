/*
 * Read-only web page that shows the privacy policy from a URL string resource, with error display
 * turned off.
 */
package com.norravex.settings.presentation.ui.terms

import android.content.Context
import android.content.Intent
import com.norravex.common.feature.base.BaseSimpleWebActivity
import com.norravex.settings.presentation.R

internal class PrivacyPolicyActivity : BaseSimpleWebActivity() {

    override fun getToolbarTitleId() = R.string.privacy_policy_title

    override fun getUrl() = getString(R.string.privacy_policy_url)

    override fun needToShowError() = false

    companion object {
        /**
         * Callers use this intent to open the page, as the chooser screen does.
         */
        fun intent(context: Context) = Intent(context, PrivacyPolicyActivity::class.java)
    }
}
