/*
 * Implemented by the application object so callers can obtain a Launcher.
 */
package com.norravex.common.feature.launcher

interface LauncherProvider {
    fun launcher(): Launcher
}
