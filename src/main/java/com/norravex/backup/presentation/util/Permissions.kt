package com.norravex.backup.presentation.util

import android.Manifest
import android.os.Build

/**
 * The permission that reading the device's images needs on this Android version.
 */
val permissionBackupName: String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
    else Manifest.permission.READ_EXTERNAL_STORAGE
