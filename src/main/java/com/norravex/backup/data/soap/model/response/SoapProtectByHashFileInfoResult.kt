package com.norravex.backup.data.soap.model.response

import com.norravex.backup.domain.models.ProtectedByHashFileResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlDefault
import nl.adaptivity.xmlutil.serialization.XmlElement

/**
 * The baseline and error elements default to an empty string, so an entry that lacks them still
 * decodes and leaves those fields empty.
 */
@Serializable
@SerialName("ProtectByHashFileInfoResult")
data class SoapProtectByHashFileInfoResult(
    @SerialName("Index")
    @XmlElement(true)
    val index: Int,
    @XmlElement(true)
    val status: SoapProtectByHashFileStatus,

    @SerialName("BaselineId")
    @XmlElement(true)
    @XmlDefault("")
    val baselineId: String,

    @SerialName("InternalBaselineId")
    @XmlElement(true)
    @XmlDefault("")
    val internalBaselineId: String,

    @SerialName("BaselineHash")
    @XmlElement(true)
    @XmlDefault("")
    val baselineHash: String,

    @SerialName("ErrorMessage")
    @XmlElement(true)
    @XmlDefault("")
    val errorMessage: String
) {
    /**
     * Only the index, the mapped status and the error message reach the domain, while all three
     * baseline fields are dropped here.
     */
    fun toDomain() = ProtectedByHashFileResponse(
        index = index,
        status = status.toDomain(),
        errorMessage = errorMessage
    )
}
