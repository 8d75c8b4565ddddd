/*
 * Wraps a payload in a SOAP Envelope element that holds one Body element for XML serialization,
 * keeping Body private and exposing only its data.
 */
package com.norravex.common.data.soap

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName(
    namespace = "http://schemas.xmlsoap.org/soap/envelope/",
    prefix = "soap",
    value = "Envelope"
)
class Envelope<T> private constructor (
    @XmlSerialName(
        namespace = "http://schemas.xmlsoap.org/soap/envelope/",
        prefix = "soap",
        value = "Body"
    )
    private val body: Body<T>
) {

    /**
     * The only public way to build one, so every payload gets its Body wrapper.
     */
    constructor(data: T): this(Body(data))

    val data get() = body.data

    override fun toString() = "Envelope(body=$body)"

    @Serializable
    private data class Body<T> (
        val data: T
    )
}
