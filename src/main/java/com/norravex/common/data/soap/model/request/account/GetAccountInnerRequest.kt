/*
 * Bundles credentials, optional client info and MFA settings into one serializable request, each
 * property written as its own XML child element rather than an attribute.
 */
package com.norravex.common.data.soap.model.request.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement

/**
 * When no MfaData is passed, SuppressMfaChecks is sent as true.
 */
@Serializable
data class GetAccountInnerRequest(
    @SerialName("UserName")
    @XmlElement(true)
    val userName: String,
    @SerialName("Password")
    @XmlElement(true)
    val password: String,
    @SerialName("ClientInfo")
    @XmlElement(true)
    val clientInfo: ClientInfo?,
    @SerialName("MfaData")
    @XmlElement(true)
    val mfaData: MfaData = MfaData(suppressMfaChecks = true)
)
