/*
 * Returns the stored device-name preference if it is non-empty, else builds a name from the
 * manufacturer and model.
 */
package com.norravex.common.data.utils

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.norravex.common.data.R
import java.util.Locale

fun Context.deviceName(): String {
    val prefs = getSharedPreferences("com.sosonlinebackup.android", Context.MODE_PRIVATE)
    var deviceName: String? = prefs?.getString(getString(R.string.pref_key_device_name), "")

    if (TextUtils.isEmpty(deviceName)) {
        val manufacturer = Build.MANUFACTURER
        var model = Build.MODEL
        // An empty or "sdk" model gives "Android"; manufacturer "abc" with model "m1" gives "abc
        // m1"; a model that already contains the manufacturer stands alone.
        deviceName = if (TextUtils.isEmpty(model) || model == "sdk") {
            "Android"
        } else if (!model.contains(manufacturer) && !TextUtils.isEmpty(manufacturer)) {
            "$manufacturer $model"
        } else {
            model
        }
        // Only a built name is uppercased; a stored name is returned as saved.
        deviceName = deviceName?.uppercase(Locale.ROOT)
    }
    return deviceName ?: ""
}
