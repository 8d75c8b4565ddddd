/*
 * Models the XML body of a RecoverLatestVersion SOAP request in the filevault.example namespace.
 */
package com.norravex.common.data.soap.model.request.file

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Each property serializes as a child element, not an attribute; fileId is written as fileID.
 */
@Serializable
@XmlSerialName(value = "RecoverLatestVersion", namespace = "filevault.example", prefix = "")
data class GetFileLinkRequest(

    @XmlElement(true)
    var userName: String,

    @XmlElement(true)
    var password: String,

    @XmlElement(true)
    @SerialName("fileID")
    val fileId: String,

    @XmlElement(true)
    val serverName: String

)
