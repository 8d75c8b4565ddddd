/*
 * Pairs a file's index with its hash-protect status and error text.
 */
package com.norravex.backup.domain.models

data class ProtectedByHashFileResponse(
    val index: Int,
    val status: ProtectedByHashStatus,
    val errorMessage: String
)
