package com.norravex.restore.data.soap.model.devices.response

import com.norravex.restore.domain.devices.model.DevicesResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
@XmlSerialName("GetAccountSystems2Response", "sosonlinebackup.com", "")
class GetAccountSystems2Response(

    @SerialName(value = "GetAccountSystems2Result")
    @XmlElement(value = true)
    val accountSystemsResult: GetAccountSystems2Result?,

    @XmlElement(value = true)
    val systems: Systems?
) {

    fun toDomain(): DevicesResponse {

        // Holds one entry per systemInfo element, in response order; an element whose systemName
        // is missing, or a null element, is left out of the devices.
        val list = mutableListOf<String?>()
        // When systems or its systemInfo is absent, the list stays empty rather than null.
        systems?.systemInfo?.let {
            for(systemInfo in it) {
                list.add(systemInfo?.systemName)
            }
        }

        return DevicesResponse(
            devices = list.filterNotNull(),
            result = accountSystemsResult?.result,
            authenticateResult = accountSystemsResult?.authenticateResult?.toDomain()
        )
    }
}
