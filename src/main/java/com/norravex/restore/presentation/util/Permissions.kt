package com.norravex.restore.presentation.util

import android.Manifest
import android.os.Build

/**
 * The storage permission a download into Downloads asks for on this Android version.
 */
fun getPermissionRestoreName(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
    else Manifest.permission.WRITE_EXTERNAL_STORAGE
