/*
 * Maps a domain ProtectRequestModel to the Protect request tree. The model's toRequest takes the
 * credentials from its caller, adds the model's device name and time, and nests everything as
 * ProtectInnerRequest inside ProtectRequest. Each file goes through the per-file toRequest, which
 * copies every field into a ProtectFileInfo.
 */
package com.norravex.backup.data.soap.model.request

import com.norravex.backup.domain.models.ProtectRequestFileModel
import com.norravex.backup.domain.models.ProtectRequestModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The Protect operation: records uploaded files under their client paths.
 */
@Serializable
@XmlSerialName(value = "Protect", namespace = "http://tempuri.org/", prefix = "")
data class ProtectRequest(
    @XmlElement(true) val request: ProtectInnerRequest,
)

/**
 * SerialName gives the child elements capitalized names such as UserName and Files, while the
 * Kotlin properties stay lower-case.
 */
@Serializable
data class ProtectInnerRequest(
    @XmlElement(true) @SerialName("UserName") val userName: String,
    @XmlElement(true) @SerialName("Password") val password: String,
    @XmlElement(true) @SerialName("DeviceName") val deviceName: String,
    @XmlElement(true) @SerialName("CurrentTime") val currentTime: String,
    @XmlElement(true) @SerialName("Files") val files: ProtectFiles,
)

@Serializable
data class ProtectFiles(
    @XmlElement(true) val files: List<ProtectFileInfo>,
)

/**
 * map keeps the files' order and count, so three model files give three ProtectFileInfo entries in
 * the same order. An empty list still produces a ProtectFiles wrapper.
 */
fun ProtectRequestModel.toRequest(userName: String, password: String) = ProtectRequest(
    ProtectInnerRequest(
        userName = userName,
        password = password,
        deviceName = deviceName,
        currentTime = currentTime,
        files = ProtectFiles(requestFiles.map { it.toRequest() }),
    )
)

fun ProtectRequestFileModel.toRequest() = ProtectFileInfo(
    index = index,
    fileNameWithExt = fileNameWithExt,
    folderPath = folderPath,
    originalFileSize = originalFileSize,
    modifiedFileDate = modifiedFileDate,
    fileHash = fileHash,
    serverFileName = serverFileName,
    physicalPath = physicalPath,
    totalTransferredBytes = totalTransferredBytes,
    crc32 = crc32,
)
