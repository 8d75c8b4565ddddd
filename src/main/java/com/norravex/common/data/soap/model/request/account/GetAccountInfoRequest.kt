package com.norravex.common.data.soap.model.request.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The GetAccountInfo operation element; its one child, request, carries the credentials and the
 * client description. Built empty, then filled by setRequestData.
 */
@Serializable
@XmlSerialName(value = "GetAccountInfo", namespace = "vendor.example", prefix = "")
class GetAccountInfoRequest() : SoapRequest() {
    /**
     * Written as a child element rather than an attribute.
     */
    @XmlElement(true)
    @SerialName("request")
    var request: GetAccountInnerRequest? = null

    /**
     * Replaces any earlier request data and returns this, so the call chains straight after the
     * empty constructor.
     */
    fun setRequestData(userName: String, password: String, clientInfo: ClientInfo): GetAccountInfoRequest {
        request = GetAccountInnerRequest(userName = userName, password = password, clientInfo = clientInfo)
        return this
    }
}
