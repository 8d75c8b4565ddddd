/*
 * Maps the GetAccountInfo reply onto GetAccountModel. The result code goes to the model's
 * constructor, mfaResult is copied next, and then each AccountInfo field is copied one-to-one onto
 * the model property of the same name.
 */
package com.norravex.common.data.soap.model.response.account

import com.norravex.common.domain.models.GetAccountModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The GetAccountInfo reply; a missing result or account leaves the model's fields at their
 * defaults.
 */
@Serializable
@XmlSerialName(value = "GetAccountInfoResponse", namespace = "vendor.example", prefix = "")
class SoapGetAccountResponse(
    @XmlElement(true)
    @SerialName("GetAccountInfoResult")
    var accountInfoResult: GetAccountInfoResult? = null
) {
    /**
     * The safe calls give null when either the GetAccountInfoResult wrapper or its result element
     * is absent, so in that case the model is built with a null code.
     */
    fun toDomain(): GetAccountModel = GetAccountModel(accountInfoResult?.result?.toDomain()).apply {
        // Copied outside the account block, so mfaResult is kept even when AccountInfo is absent.
        mfaResult = accountInfoResult?.mfaResult
        // The block runs only when an AccountInfo element was parsed; otherwise every account
        // field keeps the model's own default.
        accountInfoResult?.accountInfo?.let { info ->
            securityType = info.securityType
            userName = info.userName
            firstName = info.firstName
            email = info.email
            uploadServerName = info.uploadServerName
            backupServerName = info.backupServerName
            authenticationToken = info.authenticationToken
            administratedEntityName = info.administratedEntityName
            phoneNumber = info.phoneNumber
            accountStatus = info.accountStatus
            accountSizeText = info.accountSizeText
            accountSizeInMB = info.accountSizeInMB
            usedSpace = info.usedSpace
        }
    }
}
