/*
 * Holds a decoded XML response of a numeric result, an authentication code read through
 * SoapAuthenticateResultSerializer, and a message.
 */
package com.norravex.common.data.soap.model.response.files

import com.norravex.common.data.soap.enum_.SoapAuthenticateResult
import com.norravex.common.data.soap.enum_.SoapAuthenticateResultSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Each field is nullable with a default, so a missing element leaves result at -1, or
 * authenticateResult or message at null; Code is matched in its own declared namespace.
 */
@Serializable
class GetAccountFilesAndFolders2Result(
    @XmlElement(true) @SerialName("Result") var result: Int? = -1,
    @Serializable(with = SoapAuthenticateResultSerializer::class)
    @XmlSerialName(value = "Code", namespace = "sosonlinebackup.com", prefix = "")
    var authenticateResult: SoapAuthenticateResult? = null,
    @XmlElement(true) @SerialName("Message") var message: String? = null,
)
