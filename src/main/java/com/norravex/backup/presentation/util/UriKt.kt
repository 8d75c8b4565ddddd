/*
 * Takes the text after the last colon of the last path segment, or "Folder" if there is none.
 */
package com.norravex.backup.presentation.util

import android.net.Uri

fun Uri.directoryName(): String =
    lastPathSegment?.split(":")?.last() ?: "Folder"
