/*
 * Wraps a payload in a SOAP 1.1 Envelope for XML serialization; callers pass only the payload,
 * while the private constructor also holds the tem namespace declaration and the Body wrapper.
 */
package com.norravex.common.data.soap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName(
    value = "Envelope",
    namespace = "http://schemas.xmlsoap.org/soap/envelope/",
    prefix = "soapenv")
class EnvelopeEnv<T> private constructor(
    @SerialName("xmlns:tem")
    private val tagTem: String,
    @XmlSerialName(
        value = "Body",
        namespace = "http://schemas.xmlsoap.org/soap/envelope/",
        prefix = "soapenv")
    private val body: Body<T>,
) {
    @Serializable
    private data class Body<T>(val data: T)

    constructor(data: T) : this("http://tempuri.org/", Body(data))

    /**
     * Reads the payload back out of the Body wrapper.
     */
    val data: T
        get() = body.data

    override fun toString(): String = "EnvelopeEnv(body=$body)"
}
