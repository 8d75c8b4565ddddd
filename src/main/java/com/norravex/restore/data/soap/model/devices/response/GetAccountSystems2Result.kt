/*
 * Holds the SOAP result element, whose Result, Code and Message children fill mutable fields that
 * keep their defaults when absent.
 */
package com.norravex.restore.data.soap.model.devices.response

import com.norravex.common.data.soap.enum_.SoapAuthenticateResult
import com.norravex.common.data.soap.enum_.SoapAuthenticateResultSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
class GetAccountSystems2Result {

    /**
     * Stays -1 when Result is missing.
     */
    @SerialName(value = "Result")
    @XmlElement(value = true)
    var result: Int = -1

    /**
     * Decoded from the Code element by SoapAuthenticateResultSerializer.
     */
    @XmlElement(value = true)
    @XmlSerialName("Code", "sosonlinebackup.com", "")
    @Serializable(with = SoapAuthenticateResultSerializer::class)
    var authenticateResult: SoapAuthenticateResult? = null

    @SerialName(value = "Message")
    @XmlElement(value = true)
    var message: String? = null
}
