/*
 * Reads per-file outcomes from a protect reply, where only the Success status counts as protected.
 */
package com.norravex.backup.domain.models

data class ProtectResponseModel(
    val isSuccess: Boolean,
    val files: List<ProtectedFileResponse>
) {
    fun isProtected(index: Int = 0): Boolean =
        isSuccess && files[index].status == ProtectedStatus.Success

    /**
     * The exact negation of isProtected, so a failed reply counts as an error without files being
     * read.
     */
    fun isError(index: Int = 0): Boolean =
        !isSuccess || files[index].status != ProtectedStatus.Success

    fun logServerError(index: Int = 0, block: (error: String) -> Unit) {
        if (isSuccess && files[index].status == ProtectedStatus.Error) {
            block(files[index].errorMessage)
        }
    }

}
