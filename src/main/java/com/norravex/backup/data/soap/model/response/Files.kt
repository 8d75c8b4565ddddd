/*
 * Maps an XML element named Files onto its list of SoapProtectByHashFileInfoResult child elements.
 */
package com.norravex.backup.data.soap.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement

@Serializable
@SerialName("Files")
data class Files(
    @XmlElement(true)
    val files: List<SoapProtectByHashFileInfoResult>
)
