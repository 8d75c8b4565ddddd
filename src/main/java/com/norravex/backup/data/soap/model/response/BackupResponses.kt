package com.norravex.backup.data.soap.model.response

import com.norravex.backup.domain.models.EncryptionKeyModel
import com.norravex.backup.domain.models.PhysicalPathModel
import com.norravex.backup.domain.models.ProtectByHashResponseModel
import com.norravex.backup.domain.models.ProtectResponseModel
import com.norravex.common.data.soap.enum_.SoapAuthenticateResult
import com.norravex.common.data.soap.enum_.SoapAuthenticateResultSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/*
 * The replies of the backup server's operations; a reply counts as successful when its Result is
 * Success.
 */

@Serializable
@XmlSerialName(value = "GetEncryptionKeyResponse", namespace = "http://tempuri.org/", prefix = "")
class GetEncryptionKeyResponse(
    @XmlElement(true) @SerialName("GetEncryptionKeyResult") val key: String,
) {
    /**
     * The key string is handed on exactly as read from GetEncryptionKeyResult.
     */
    fun toDomain() = EncryptionKeyModel(key)
}

@Serializable
@XmlSerialName(value = "GetPhysicalPathResponse", namespace = "http://tempuri.org/", prefix = "")
class GetPhysicalPathResponse(
    @XmlElement(true) @SerialName("GetPhysicalPathResult") val result: GetPhysicalPathResult,
) {
    fun toDomain() = PhysicalPathModel(result.authenticateResult.toDomain(), result.path)
}

@Serializable
@XmlSerialName(value = "ProtectByHashResponse", namespace = "http://tempuri.org/", prefix = "")
class ProtectByHashResponse(
    @XmlElement(true) @SerialName("Result")
    @Serializable(with = SoapAuthenticateResultSerializer::class)
    val result: SoapAuthenticateResult,
    @XmlElement(true) @SerialName("Files") val files: Files,
) {
    /**
     * Any Result other than Success gives isSuccess false, yet the files are mapped either way.
     */
    fun toDomain() = ProtectByHashResponseModel(
        isSuccess = result == SoapAuthenticateResult.Success,
        files = files.files.map { it.toDomain() },
    )
}

@Serializable
@XmlSerialName(value = "ProtectResponse", namespace = "http://tempuri.org/", prefix = "")
class ProtectResponse(
    @XmlElement(true) @SerialName("Result")
    @Serializable(with = SoapAuthenticateResultSerializer::class)
    val result: SoapAuthenticateResult,
    @XmlElement(true) @SerialName("Files") val files: FilesWrapper,
) {
    /**
     * Same reduction as ProtectByHashResponse, with its files read from a FilesWrapper.
     */
    fun toDomain() = ProtectResponseModel(
        isSuccess = result == SoapAuthenticateResult.Success,
        files = files.files.map { it.toDomain() },
    )
}
