/*
 * Holds the decoded account-info SOAP response: xmlutil maps each child element onto a property.
 * Result and AccountInfo carry an explicit namespace with an empty prefix, while the other
 * elements are named through SerialName alone.
 */
package com.norravex.common.data.soap.model.response.account

import com.norravex.common.data.soap.enum_.SoapAuthenticateResult
import com.norravex.common.data.soap.enum_.SoapAuthenticateResultSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Every property has a default, so an absent element decodes to null or false instead of failing.
 * Result is read through SoapAuthenticateResultSerializer rather than the enum's default
 * serialization.
 */
@Serializable
data class GetAccountInfoResult(
    @XmlElement(true)
    @XmlSerialName(value = "Result", namespace = "vendor.example", prefix = "")
    @Serializable(with = SoapAuthenticateResultSerializer::class)
    var result: SoapAuthenticateResult? = null,
    @XmlElement(true)
    @XmlSerialName(value = "AccountInfo", namespace = "vendor.example", prefix = "")
    var accountInfo: AccountInfo? = null,
    @XmlElement(true)
    @SerialName("NeedPin")
    var needPin: Boolean = false,
    @XmlElement(true)
    @SerialName("MfaResult")
    var mfaResult: String? = null,
    @XmlElement(true)
    @SerialName("IsEasyBackupAvailable")
    var isEasyBackupAvailable: Boolean = false,
    @XmlElement(true)
    @SerialName("EasybackupState")
    var easybackupState: String? = null,
    @XmlElement(true)
    @SerialName("EnabledFeatures")
    var enabledFeatures: EnabledFeatures? = null
)
