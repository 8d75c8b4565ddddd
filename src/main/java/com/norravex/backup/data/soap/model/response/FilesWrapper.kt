/*
 * Maps an element also named Files onto SoapProtectFileInfoResult children, so the class chosen
 * fixes the entry type.
 */
package com.norravex.backup.data.soap.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement

@Serializable
@SerialName("Files")
data class FilesWrapper(
    @XmlElement(true)
    val files: List<SoapProtectFileInfoResult>
)
