/*
 * Describes the client details sent in a SOAP account request, serialized to XML with
 * kotlinx.serialization and xmlutil. Each property becomes its own child element, named by its
 * SerialName. The caller supplies the constructor properties, while the body properties carry
 * constant values.
 */
package com.norravex.common.data.soap.model.request.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement

/**
 * userName and osVersion are var, so they can be reassigned after construction; the other
 * constructor fields keep their initial values.
 */
@Serializable
data class ClientInfo (
    @XmlElement(true)
    @SerialName("InstallationId")
    val installationId: String,

    @XmlElement(true)
    @SerialName("UserName")
    var userName: String,

    @XmlElement(true)
    @SerialName("SystemName")
    val systemName: String,

    @XmlElement(true)
    @SerialName("ProductName")
    val productName: String,

    @XmlElement(true)
    @SerialName("ProductVersion")
    val productVersion: String,

    @XmlElement(true)
    @SerialName("ApplicationVersion")
    val applicationVersion: String,

    @XmlElement(true)
    @SerialName("OsVersion")
    var osVersion: String,
) {
    // Fixed values, kept out of equals/hashCode/toString/copy
    @XmlElement(true)
    @SerialName("EntityID")
    val entityID: String = "0"

    /**
     * Like EntityID, this is written as the text "0", not as a number.
     */
    @XmlElement(true)
    @SerialName("ProductBuildForEntityId")
    val productBuildForEntityId: String = "0"

    @XmlElement(true)
    @SerialName("OsType")
    val osType: String = "Android"

    @XmlElement(true)
    @SerialName("OperatingSystem")
    val operatingSystem: String = "Android"

    /**
     * Always the literal text "Undefined", whatever the device reports.
     */
    @XmlElement(true)
    @SerialName("OsBits")
    val osBits: String = "Undefined"
}
