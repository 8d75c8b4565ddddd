/*
 * Extension helpers for a persistent installation id, the package version name and the app's
 * display label.
 */
package com.norravex.common.data.utils

import android.content.Context
import android.content.pm.PackageManager
import com.norravex.common.data.storage.LocalStorage
import java.util.UUID
import timber.log.Timber

/**
 * With no stored id, a random UUID is saved, then the recursive call returns what storage now
 * holds.
 */
fun LocalStorage.getInstallationId(): String =
    installationId() ?: UUID.randomUUID().toString().also { saveInstallationId(it) }
        .let { getInstallationId() }

/**
 * Yields "?" on a null versionName or a failed package lookup.
 */
fun Context.getProductVersion(): String {
    try {
        return packageManager.getPackageInfo(packageName, 0).versionName ?: "?"
    } catch (e: PackageManager.NameNotFoundException) {
        Timber.e("Could not get version name from manifest!")
    }
    return "?"
}

fun Context.getAppName() = applicationInfo.loadLabel(packageManager).toString()
