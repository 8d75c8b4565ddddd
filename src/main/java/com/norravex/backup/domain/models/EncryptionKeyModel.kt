package com.norravex.backup.domain.models

/**
 * The account's encryption key; uploads are encrypted with a key derived from it.
 */
data class EncryptionKeyModel(val key: String)
