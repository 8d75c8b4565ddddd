package com.norravex.common.feature.base

import com.norravex.common.feature.R

/**
 * A web page screen with the shared layout and open-in-browser menu; subclasses give the page.
 */
abstract class BaseSimpleWebActivity : BaseWebViewActivity() {
    override fun getViewRes(): Int = R.layout.activity_web

    override fun getMenuRes(): Int = R.menu.menu_web

    /**
     * This id is expected among the items of R.menu.menu_web above; keep the two in step.
     */
    override fun getOpenInWebId(): Int = R.id.action_open_in_browser
}
