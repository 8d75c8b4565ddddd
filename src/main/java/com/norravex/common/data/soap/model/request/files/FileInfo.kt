/*
 * Describes one stored file or folder entry in XML, with each property written as a child element
 * rather than an attribute. Every field is nullable and mutable, and dates are kept as raw
 * strings.
 */
package com.norravex.common.data.soap.model.request.files

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
class FileInfo (
    @XmlElement(true)
    @XmlSerialName("Type", "sosonlinebackup.com", "")
    var type: DataItemType?,

    @XmlElement(true)
    @SerialName("FileID")
    var fileId: String?,

    @XmlElement(true)
    @SerialName("Name")
    var name: String?,

    @XmlElement(true)
    @SerialName("FileSize")
    var fileSize: Long?,

    @XmlElement(true)
    @SerialName("ClientFileHash")
    var clientFileHash: String?,

    @XmlElement(true)
    @SerialName("BackupDate")
    var backupDate: String?,

    @XmlElement(true)
    @SerialName("DeltaDetailsID")
    var deltaDetailsID: String?,

    @XmlElement(true)
    @SerialName("FileModifyDate")
    var fileModifyDate: String?
)
