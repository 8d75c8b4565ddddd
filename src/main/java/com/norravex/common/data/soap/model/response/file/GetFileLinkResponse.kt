package com.norravex.common.data.soap.model.response.file

import com.norravex.common.data.soap.enum_.SoapAuthenticateResult
import com.norravex.common.data.soap.enum_.SoapAuthenticateResultSerializer
import com.norravex.common.domain.models.FileLinkResponse
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@XmlSerialName(
    value = "RecoverLatestVersionResponse",
    namespace = "soap-service.example",
    prefix = ""
)
@Serializable
class GetFileLinkResponse(
    @XmlSerialName(
        value = "RecoverLatestVersionResult",
        namespace = "soap-service.example",
        prefix = ""
    )
    @XmlElement(true)
    @Serializable(with = SoapAuthenticateResultSerializer::class)
    var authenticateResult: SoapAuthenticateResult?,
    @XmlElement(true)
    var fileUrl: String?=null
){
    /**
     * A missing authentication result stays null instead of being converted, and fileUrl, which
     * defaults to null when its element is absent, is passed on as fileLink unchanged.
     */
    fun toDomain(): FileLinkResponse{
        return FileLinkResponse(
            fileLink = fileUrl,
            authenticateResult = authenticateResult?.toDomain()
        )
    }
}
