/*
 * Wraps a DocumentFile so its name, type and directory flag are each queried once, on first read;
 * the uri is read through every time.
 */
package com.norravex.backup.data.util

import android.net.Uri
import androidx.documentfile.provider.DocumentFile

internal data class CachingDocumentFile(private val documentFile: DocumentFile) {

    val name by lazy {
        documentFile.name
    }

    val type by lazy {
        documentFile.type
    }

    val isDirectory by lazy {
        documentFile.isDirectory
    }

    val uri: Uri
        get() {
            return documentFile.uri
        }
}
