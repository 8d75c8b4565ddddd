package com.norravex.common.data.soap.model.response.files

import com.norravex.common.data.soap.model.request.files.DataItemType
import com.norravex.common.data.soap.model.request.files.FileInfo
import com.norravex.common.domain.models.FilesResponse
import com.norravex.common.domain.models.ItemInfo
import com.norravex.common.domain.util.notNull
import com.norravex.common.domain.util.toAppDateFormat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The root element is matched by this local name in that namespace, with no prefix, so a response
 * under another name or namespace will not decode into this class.
 */
@XmlSerialName(
    namespace = "sosonlinebackup.com",
    prefix = "",
    value = "GetAccountFilesAndFolders2Response"
)
@Serializable
class GetDevicesFilesResponse(
    @XmlElement(true)
    @SerialName("GetAccountFilesAndFolders2Result")
    var accountFilesResult: GetAccountFilesAndFolders2Result?,

    @XmlElement(true)
    var totalCount: Int? = 0,

    @XmlElement(true)
    var items: Items? = null
){
    fun toDomain(): FilesResponse {
        val items = mutableListOf<ItemInfo>()
        this.items?.fileInfo?.forEach { fileInfo: FileInfo? ->
            fileInfo.notNull {

                // A null or Unknown type yields null, which the trailing ?.let skips, so such
                // entries never reach the list.
                when (fileInfo?.type) {
                    DataItemType.Folder -> {
                        ItemInfo.Folder(it.name)
                    }

                    DataItemType.File -> {
                        val backupDate = it.backupDate?.toAppDateFormat()
                        ItemInfo.File(
                            it.fileId,
                            it.name,
                            it.fileSize,
                            backupDate,
                            it.clientFileHash
                        )
                    }

                    DataItemType.Unknown, null -> null
                }?.let { itemInfo: ItemInfo ->
                    items.add(itemInfo)
                }
            }
        }


        // When the result element is missing, both result and authenticateResult become null. A
        // missing items element gives an empty list.
        return FilesResponse(
            items = items,
            result = accountFilesResult?.result,
            totalCount = totalCount,
            authenticateResult = accountFilesResult?.authenticateResult?.toDomain()
        )
    }

}
