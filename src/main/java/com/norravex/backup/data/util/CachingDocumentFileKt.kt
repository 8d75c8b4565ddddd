/*
 * Wraps each DocumentFile of an array in a CachingDocumentFile, keeping order.
 */
package com.norravex.backup.data.util

import androidx.documentfile.provider.DocumentFile

internal fun Array<DocumentFile>.toCachingList(): List<CachingDocumentFile> {
    return this.map { CachingDocumentFile(it) }
}
