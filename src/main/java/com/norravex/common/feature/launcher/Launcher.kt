package com.norravex.common.feature.launcher

import android.content.Context

/**
 * Navigation entry points that feature code calls without depending on the screens behind them.
 */
interface Launcher {
    fun openLogin(ctx: Context)
    fun openMain(ctx: Context)
    fun openPP(ctx: Context)
    fun openToS(ctx: Context)
}
