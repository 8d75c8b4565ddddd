/*
 * Holds the single MFA flag that GetAccountInnerRequest sends as a SuppressMfaChecks child
 * element.
 */
package com.norravex.common.data.soap.model.request.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement

@Serializable
data class MfaData(
    @SerialName("SuppressMfaChecks")
    @XmlElement(true)
    val suppressMfaChecks: Boolean
)
