/*
 * Maps the systems XML element to a list of SystemInfo entries, one for each repeated SystemInfo
 * child element.
 */
package com.norravex.restore.data.soap.model.devices.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement

@Serializable
@SerialName("systems")
class Systems {
    /**
     * Defaults to an empty list, so a systems element with no entries gives an empty list rather
     * than null.
     */
    @XmlElement(true)
    @SerialName("SystemInfo")
    var systemInfo: MutableList<SystemInfo?>? = mutableListOf()
}
