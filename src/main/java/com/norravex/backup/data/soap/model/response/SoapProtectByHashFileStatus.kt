/*
 * Reads a per-file protect-by-hash status from XML and maps each of its four values onto the
 * domain status with the same name.
 */
package com.norravex.backup.data.soap.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Status")
enum class SoapProtectByHashFileStatus {
    Unchanged,
    Error,
    Protected,
    HashNotFound;
    
    /**
     * With no else branch, a new constant fails to compile until it is mapped here.
     */
    fun toDomain(): com.norravex.backup.domain.models.ProtectedByHashStatus {
        return when (this) {
            Unchanged -> com.norravex.backup.domain.models.ProtectedByHashStatus.Unchanged
            Error -> com.norravex.backup.domain.models.ProtectedByHashStatus.Error
            Protected -> com.norravex.backup.domain.models.ProtectedByHashStatus.Protected
            HashNotFound -> com.norravex.backup.domain.models.ProtectedByHashStatus.HashNotFound
        }
    }
}
