/*
 * Resolves the Launcher from an Activity, a Fragment or any Context by casting the application
 * context to LauncherProvider. If the application does not implement it, each call throws
 * IllegalStateException.
 */
@file:JvmName("LauncherProviderKt")

package com.norravex.common.feature.launcher

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

@Suppress("unused")
fun Activity.launcher(): Launcher {
    return (applicationContext as? LauncherProvider)?.launcher() ?: error(
        "LauncherProvider are not implemented by: $applicationContext"
    )
}

@Suppress("unused")
fun Fragment.launcher(): Launcher {
    // requireContext throws before the cast if the Fragment is not attached to a host.
    return (requireContext().applicationContext as? LauncherProvider)?.launcher() ?: error(
        "LauncherProvider are not implemented by: ApplicationContext"
    )
}

fun launcher(context: Context): Launcher {
    return (context.applicationContext as? LauncherProvider)?.launcher() ?: error(
        "LauncherProvider are not implemented by: ${context.applicationContext}"
    )
}
