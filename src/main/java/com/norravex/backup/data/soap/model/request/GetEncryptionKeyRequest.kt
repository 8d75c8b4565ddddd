package com.norravex.backup.data.soap.model.request

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The GetEncryptionKey operation, sent in the tempuri envelope.
 */
@Serializable
@XmlSerialName(value = "GetEncryptionKey", namespace = "http://tempuri.org/", prefix = "tem")
data class GetEncryptionKeyRequest(
    @XmlElement(true) val userName: String,
    @XmlElement(true) val password: String,
)
