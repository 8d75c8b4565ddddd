/*
 * Declares the navigation entry points, each starting from a given Context.
 */
package com.norravex.common.feature.launcher

import android.content.Context

interface Launcher {
    fun openLogin(context: Context)
    fun openMain(context: Context)
    fun openPP(context: Context)
    fun openToS(context: Context)
}
