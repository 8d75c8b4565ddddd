/*
 * Reads per-file outcomes from a hash-protect reply, and every check first requires isSuccess, so
 * a failed reply answers false or skips the callback.
 */
package com.norravex.backup.domain.models

data class ProtectByHashResponseModel(
    val isSuccess: Boolean,
    val files: List<ProtectedByHashFileResponse>
) {
    /**
     * True only for HashNotFound, and files is indexed only after isSuccess passes, so a failed
     * reply's list is never read.
     */
    fun isNeedToProtect(index: Int = 0): Boolean =
        isSuccess && files[index].status == ProtectedByHashStatus.HashNotFound

    /**
     * Protected or Unchanged, on a successful response only.
     */
    fun isProtected(index: Int = 0): Boolean =
        (isSuccess && (files[index].status == ProtectedByHashStatus.Protected
                || files[index].status == ProtectedByHashStatus.Unchanged))

    fun logServerError(index: Int = 0, block: (error: String) -> Unit) {
        if (isSuccess && files[index].status == ProtectedByHashStatus.Error) {
            block(files[index].errorMessage)
        }
    }
}
