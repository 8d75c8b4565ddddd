package com.norravex.backup.data.soap.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The ProtectByHash operation: asks whether the server already holds each file's content.
 */
@Serializable
@XmlSerialName(value = "ProtectByHash", namespace = "http://tempuri.org/", prefix = "")
data class ProtectByHashRequest(
    @XmlElement(true) val request: ProtectByHashInnerRequest,
)

/**
 * SerialName gives the capitalised element names, and the properties are written in declaration
 * order. Reordering them changes the element order in the XML.
 */
@Serializable
data class ProtectByHashInnerRequest(
    @XmlElement(true) @SerialName("UserName") val userName: String,
    @XmlElement(true) @SerialName("Password") val password: String,
    @XmlElement(true) @SerialName("DeviceName") val deviceName: String,
    @XmlElement(true) @SerialName("CurrentTime") val currentTime: String,
    @XmlElement(true) @SerialName("Files") val files: Files,
)

/**
 * The files of a request, one ProtectByHashFileInfo element each.
 */
@Serializable
data class Files(
    @XmlElement(true) val files: List<ProtectByHashFileInfo>,
)
