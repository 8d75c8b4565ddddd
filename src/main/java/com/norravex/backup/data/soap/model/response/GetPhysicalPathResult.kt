/*
 * Reads a SOAP reply that carries an authentication outcome and a physical path, both as child
 * elements.
 */
package com.norravex.backup.data.soap.model.response

import com.norravex.common.data.soap.enum_.SoapAuthenticateResult
import com.norravex.common.data.soap.enum_.SoapAuthenticateResultSerializer
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlDefault
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Result is matched in its own namespace and decoded by SoapAuthenticateResultSerializer, while
 * PhysicalPath has no namespace and takes a default value when the element is absent.
 */
@Serializable
data class GetPhysicalPathResult(
    @Serializable(with = SoapAuthenticateResultSerializer::class)
    @XmlElement(true)
    @XmlSerialName(value = "Result", namespace = "http://tempuri.org/", prefix = "")
    val authenticateResult: SoapAuthenticateResult,

    @XmlElement(true)
    @XmlSerialName(value = "PhysicalPath", namespace = "", prefix = "")
    @XmlDefault("")
    val path: String,
)
