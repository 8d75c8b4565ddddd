/*
 * Holds one per-file entry of a protect-file SOAP response, decoded from XML child elements by
 * xmlutil, and turns it into a domain ProtectedFileResponse.
 */
package com.norravex.backup.data.soap.model.response

import com.norravex.backup.domain.models.ProtectedFileResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlDefault
import nl.adaptivity.xmlutil.serialization.XmlElement

@Serializable
@SerialName("ProtectFileInfoResult")
data class SoapProtectFileInfoResult(
    @XmlElement(true)
    @SerialName("Index")
    val index: Int,

    @XmlElement(true)
    val status: SoapProtectFileStatus,

    @XmlElement(true)
    @SerialName("BaselineId")
    @XmlDefault("")
    val baselineId: String,

    @XmlElement(true)
    @SerialName("InternalBaselineId")
    @XmlDefault("")
    val internalBaselineId: String,

    @XmlElement(true)
    @SerialName("BaselineHash")
    @XmlDefault("")
    val baselineHash: String,

    @XmlElement(true)
    @SerialName("ErrorMessage")
    @XmlDefault("")
    val errorMessage: String,
) {
    /**
     * Carries only index, status and error message; the baseline fields are dropped, and a missing
     * ErrorMessage element arrives as an empty string through its XmlDefault.
     */
    fun toDomain() = ProtectedFileResponse(
        index = index,
        status = status.toDomain(),
        errorMessage = errorMessage
    )
}
