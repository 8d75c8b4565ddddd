/*
 * Web-view screen for password recovery. The companion's intent() stores a URL as an extra, and
 * getUrl() reads it back when the base activity asks. The other overrides supply the layout, menu,
 * browser action and title resources.
 */
package com.norravex.login.presentation.ui

import android.content.Context
import android.content.Intent
import com.norravex.common.feature.base.BaseWebViewActivity
import com.norravex.login.presentation.R

class ForgotPasswordActivity : BaseWebViewActivity() {

    override fun getViewRes() = R.layout.activity_web

    override fun getMenuRes() = R.menu.menu_web

    override fun getOpenInWebId() = R.id.action_open_in_browser

    override fun getUrl() = parseUrl(intent, applicationContext)

    override fun getToolbarTitleId() = R.string.cant_login_tv_text

    override fun needToShowError(): Boolean = true

    companion object {

        /**
         * This key is shared by intent() and parseUrl(), so both must keep using the same value.
         */
        private const val FORGOT_PASSWORD_URL = "FORGOT_PASSWORD_URL"

        fun intent(context: Context, url: String): Intent {
            return Intent(context, ForgotPasswordActivity::class.java)
                .apply {
                    putExtra(FORGOT_PASSWORD_URL, url)
                }
        }

        private fun parseUrl(intent: Intent, context: Context): String {
            // A missing extra throws IllegalStateException with the no_url text, so this screen
            // should be started only through intent().
            return intent.getStringExtra(FORGOT_PASSWORD_URL) ?: error(context.getString(R.string.no_url))
        }
    }
}
