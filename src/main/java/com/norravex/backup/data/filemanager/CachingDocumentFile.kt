/*
 * Wraps a DocumentFile so its name, type and directory flag are fetched once, on first access;
 * toCachingList wraps array elements in order.
 */
package com.norravex.backup.data.filemanager

import android.net.Uri
import androidx.documentfile.provider.DocumentFile

data class CachingDocumentFile(private val documentFile: DocumentFile) {
  val name: String? by lazy { documentFile.name }
  val type: String? by lazy { documentFile.type }
  val isDirectory by lazy { documentFile.isDirectory }
  /**
   * Not cached: read from the wrapped file on each access.
   */
  val uri: Uri
    get() = documentFile.uri
}

fun Array<DocumentFile>.toCachingList(): List<CachingDocumentFile> {
  val result = ArrayList<CachingDocumentFile>()
  for (documentFile in this) {
    result.add(CachingDocumentFile(documentFile))
  }
  return result
}
