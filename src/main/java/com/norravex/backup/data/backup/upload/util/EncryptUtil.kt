/*
 * Helpers for uploading a backup: Base64-encoding text, wrapping a buffered stream so zip data
 * written to it is AES-encrypted on its way out, naming the archive and making brace-wrapped
 * random GUIDs. The caller writes entries into the returned zip stream, which writes through a
 * CipherOutputStream into the buffered stream. The cipher pads and emits its last block only when
 * that cipher stream is closed, so the zip stream must be closed, not only finished.
 */
package com.norravex.backup.data.backup.upload.util

import android.util.Base64

import java.io.BufferedOutputStream
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

import org.apache.commons.compress.archivers.ArchiveException
import org.apache.commons.compress.archivers.ArchiveStreamFactory
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream

const val SPEC_ALG = "AES"
const val DIGEST_ALG = "SHA-256"
const val TRANSFORMATION = "AES/ECB/PKCS5Padding"
const val OFFSET = 0
const val LENGTH = 16
const val BUFF_SIZE = 128 * 1024
const val CONTENT_TYPE_VALUE = "binary/octet-stream"

/**
 * NO_WRAP keeps the result on one line with no line breaks.
 */
fun String.toBase64(): String = Base64.encodeToString(
    this.toByteArray(),
    Base64.NO_WRAP,
)

@Throws(
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    NoSuchPaddingException::class,
    ArchiveException::class,
)
fun BufferedOutputStream.zipAndEncrypt(encryptedKey: String): ZipArchiveOutputStream {
    // The key string is hashed to a 32-byte SHA-256 digest, and only bytes 0 to 15 (OFFSET,
    // LENGTH) become the key, giving a 128-bit AES key whatever the key string's length.
    val digest = MessageDigest.getInstance(DIGEST_ALG).digest(encryptedKey.toByteArray())
    val secretKeySpec = SecretKeySpec(digest, OFFSET, LENGTH, SPEC_ALG)
    val cipher = Cipher.getInstance(TRANSFORMATION).apply {
        init(Cipher.ENCRYPT_MODE, secretKeySpec)
    }
    val encryptedStream = CipherOutputStream(this, cipher)
    return ArchiveStreamFactory()
        .createArchiveOutputStream("zip", encryptedStream) as ZipArchiveOutputStream
}

/**
 * For "abc" this gives "__abc.zip.xceedenc".
 */
fun String.getZipName(): String = "__$this.zip.xceedenc"

/**
 * Wraps the UUID text in braces, giving 38 characters.
 */
fun randomGuid(): String {
    val uuid = UUID.randomUUID().toString()
    return "{$uuid}"
}
