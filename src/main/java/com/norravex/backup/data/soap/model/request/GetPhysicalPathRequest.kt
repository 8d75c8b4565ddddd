/*
 * Serializes the GetPhysicalPath call body, with the account credentials and requiredSpace as
 * child elements in the tempuri namespace. create passes its three arguments unchanged to the
 * constructor, in the same order.
 */
package com.norravex.backup.data.soap.model.request

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The GetPhysicalPath operation: the server folder that the account's uploads go to.
 */
@Serializable
@XmlSerialName(value = "GetPhysicalPath", namespace = "http://tempuri.org/", prefix = "")
data class GetPhysicalPathRequest(
    @XmlElement(true) val userName: String,
    @XmlElement(true) val password: String,
    @XmlElement(true) val requiredSpace: Int,
) {
    companion object {
        fun create(userName: String, password: String, requiredSpace: Int) =
            GetPhysicalPathRequest(userName, password, requiredSpace)
    }
}
