/*
 * Pairs an item index with its protection status and error message.
 */
package com.norravex.backup.domain.models

data class ProtectedFileResponse(
    val index: Int,
    val status: ProtectedStatus,
    val errorMessage: String
)
