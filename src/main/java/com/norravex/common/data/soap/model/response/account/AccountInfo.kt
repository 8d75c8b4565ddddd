package com.norravex.common.data.soap.model.response.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement

/**
 * The account part of GetAccountInfoResult, one child element per field; an absent element stays
 * null. UsedSpace is in kilobytes.
 */
@Serializable
data class AccountInfo(
    @XmlElement(true) @SerialName("SecurityType") var securityType: String? = null,
    @XmlElement(true) @SerialName("UserName") var userName: String? = null,
    @XmlElement(true) @SerialName("FirstName") var firstName: String? = null,
    @XmlElement(true) @SerialName("Email") var email: String? = null,
    @XmlElement(true) @SerialName("UploadServerName") var uploadServerName: String? = null,
    @XmlElement(true) @SerialName("BackupServerName") var backupServerName: String? = null,
    @XmlElement(true) @SerialName("AuthenticationToken") var authenticationToken: String? = null,
    @XmlElement(true) @SerialName("AdministratedEntityName") var administratedEntityName: String? = null,
    @XmlElement(true) @SerialName("PhoneNumber") var phoneNumber: String? = null,
    @XmlElement(true) @SerialName("AccountStatus") var accountStatus: String? = null,
    @XmlElement(true) @SerialName("AccountSizeText") var accountSizeText: String? = null,
    @XmlElement(true) @SerialName("AccountSizeInMB") var accountSizeInMB: String? = null,
    @XmlElement(true) @SerialName("UsedSpace") var usedSpace: Long? = null,
)
