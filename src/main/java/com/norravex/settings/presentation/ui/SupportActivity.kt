/*
 * A web screen that loads the support link from a string resource under the support title, with
 * error display turned off. The companion's intent builds the explicit launch intent.
 */
package com.norravex.settings.presentation.ui

import android.content.Context
import android.content.Intent
import com.norravex.common.feature.base.BaseSimpleWebActivity
import com.norravex.settings.presentation.R

class SupportActivity : BaseSimpleWebActivity() {
    companion object {
        fun intent(context: Context) = Intent(context, SupportActivity::class.java)
    }

    override fun getUrl(): String = getString(R.string.support_link)

    override fun getToolbarTitleId(): Int = R.string.support

    override fun needToShowError(): Boolean = false
}
