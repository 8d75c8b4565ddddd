/*
 * Holds one SystemInfo entry from an XML response, read with kotlinx.serialization and xmlutil.
 */
package com.norravex.restore.data.soap.model.devices.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement

@Serializable
class SystemInfo {
    /**
     * Read from a SystemName child element rather than an attribute; stays null if that element is
     * absent.
     */
    @XmlElement(true)
    @SerialName("SystemName")
    var systemName: String? = null
}
