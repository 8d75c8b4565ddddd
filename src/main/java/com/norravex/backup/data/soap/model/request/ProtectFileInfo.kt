package com.norravex.backup.data.soap.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement

// Single file
@SerialName("ProtectFileInfo")
@Serializable
data class ProtectFileInfo(
    @XmlElement(true)
    @SerialName("Index")
    val index: Int,
    // file name with ext
    @XmlElement(true)
    @SerialName("ClientFileName")
    val fileNameWithExt: String,
    // folder path
    @XmlElement(true)
    @SerialName("ClientFolderPath")
    val folderPath: String?,
    // original file size
    @XmlElement(true)
    @SerialName("ClientFileSize")
    val originalFileSize: String,
    // modified file date
    @XmlElement(true)
    @SerialName("ClientFileMofifyDateUtc")
    val modifiedFileDate: String,
    // file hash
    @XmlElement(true)
    @SerialName("ClientFileHash")
    val fileHash: String,
    // server file name
    @XmlElement(true)
    @SerialName("ServerFileName")
    val serverFileName: String,
    // physical path
    @XmlElement(true)
    @SerialName("ServerFolderPath")
    val physicalPath: String,
    // total transferred bytes
    @XmlElement(true)
    @SerialName("ServerFileSize")
    val totalTransferredBytes: String,
    // CRC32
    @XmlElement(true)
    @SerialName("ServerFileCrc")
    val crc32: String,
    @XmlElement(true)
    @SerialName("BackupType")
    val backupType: String = "FileAndFoldersBackup",
)
