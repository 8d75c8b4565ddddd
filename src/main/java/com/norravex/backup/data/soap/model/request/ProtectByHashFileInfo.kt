/*
 * Describes one client file, by index, name, folder, size, modification date and hash, as an XML
 * request element through kotlinx.serialization and xmlutil.
 */
package com.norravex.backup.data.soap.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement

/**
 * XmlElement(true) makes every property a child element rather than an attribute. Size and date
 * are strings, so callers must format them, and backupType falls back to FileAndFoldersBackup when
 * not given.
 */
@Serializable
@SerialName("ProtectByHashFileInfo")
data class ProtectByHashFileInfo(
    @XmlElement(true) @SerialName("Index") val index: Int,
    @XmlElement(true) @SerialName("ClientFileName") val fileNameWithExt: String,
    @XmlElement(true) @SerialName("ClientFolderPath") val folderPath: String?,
    @XmlElement(true) @SerialName("ClientFileSize") val originalFileSize: String,
    @XmlElement(true) @SerialName("ClientFileMofifyDateUtc") val modifiedFileDate: String,
    @XmlElement(true) @SerialName("ClientFileHash") val fileHash: String,
    @XmlElement(true) @SerialName("BackupType") val backupType: String = "FileAndFoldersBackup",
)
