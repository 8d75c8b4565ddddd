/*
 * Lists the per-file outcomes a protect-file SOAP response can report and maps each one to the
 * ProtectedStatus constant of the same name.
 */
package com.norravex.backup.data.soap.model.response

import com.norravex.backup.domain.models.ProtectedStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Status")
enum class SoapProtectFileStatus {
    Success,
    Error,
    FileNotProperlyUploaded,
    BaselineNotFound;

    /**
     * The exhaustive when makes a new constant fail to compile until it is mapped.
     */
    fun toDomain(): ProtectedStatus {
        return when(this) {
            Success -> ProtectedStatus.Success
            Error -> ProtectedStatus.Error
            FileNotProperlyUploaded -> ProtectedStatus.FileNotProperlyUploaded
            BaselineNotFound -> ProtectedStatus.BaselineNotFound
        }
    }
}
