package com.norravex.restore.data.soap.model.devices.request

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The GetAccountSystems2 operation: the devices (systems) that hold backups of the account.
 */
@Serializable
@XmlSerialName(value = "GetAccountSystems2", namespace = "storage-vendor.example", prefix = "")
data class GetAccountDevicesRequest(
    @XmlElement(true) val userName: String,
    @XmlElement(true) val password: String,
)
