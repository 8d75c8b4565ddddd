/*
 * Computes an uppercase hex SHA-256 digest of a file's bytes, opened either from a DocFile's uri
 * string through the content resolver or from a java.io.File.
 */
package com.norravex.backup.data.filemanager

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.norravex.backup.domain.filemanager.DocFile
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.security.MessageDigest

private const val ALGORITHM = "SHA-256"

fun DocFile.sha256(context: Context): String {
  val contentResolver: ContentResolver? = context.contentResolver
  val inputStream: InputStream? = contentResolver?.openInputStream(Uri.parse(uri))
  // A null resolver or null stream yields the fixed placeholder string instead of a digest.
  return inputStream?.use { it.readHash() } ?: "empty_hash"
}

fun File.sha256(): String = FileInputStream(this).use { it.readHash() }

private fun InputStream.readHash(): String {
  val digest = MessageDigest.getInstance(ALGORITHM)
  val buffer = ByteArray(size = 8192)
  var read = this.read(buffer)
  while (read > 0) {
    digest.update(buffer, 0, read)
    read = this.read(buffer)
  }
  return digest.digest().toHex().uppercase()
}

/**
 * Each byte becomes two lowercase hex digits, e.g. 10 gives 0a, which readHash then uppercases.
 */
private fun ByteArray.toHex(): String =
  joinToString("") { byte -> String.format("%02x", byte) }
