package com.norravex.common.data.soap.model.log

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Serialized with xmlutil as an <event> element with no namespace. The d4p1 and i properties are
 * written as attributes whose values are namespace URIs, so the output carries those namespace
 * declarations. Child names are written literally with the d4p1: prefix and rely on that
 * declaration. Removing or renaming either attribute property leaves the prefixed element names
 * unbound. The "i" prefix is declared but never used by any field here. Every other field has no
 * default, so each child element must be present when decoding. Counts are Int and sizes and
 * durations are Long.
 */
@Serializable
@XmlSerialName("event", "", "")
data class Event(
    @XmlElement(false)
    @XmlSerialName(
        value = "d4p1",
        namespace = "http://schemas.datacontract.org/2004/07/SOS.Contracts.CentralManagement.DataContracts",
        prefix = "d4p1"
    )
    val d4p1: String = "http://schemas.datacontract.org/2004/07/SOS.Contracts.CentralManagement.DataContracts",
    @XmlElement(false)
    @XmlSerialName(value = "i", namespace = "http://www.w3.org/2001/XMLSchema-instance", prefix = "i")
    val i: String = "http://www.w3.org/2001/XMLSchema-instance",
    @SerialName("d4p1:AccountName")
    @XmlElement(true)
    val accountName: String,
    @SerialName("d4p1:AccountType")
    @XmlElement(true)
    val accountType: String,
    @SerialName("d4p1:BackupDuration")
    @XmlElement(true)
    val backupDuration: Long,
    @SerialName("d4p1:BackupId")
    @XmlElement(true)
    val backupId: String,
    @SerialName("d4p1:BackupSummary")
    @XmlElement(true)
    val backupSummary: String,
    @SerialName("d4p1:ClientDate")
    @XmlElement(true)
    val clientDate: String,
    @SerialName("d4p1:ClientVersion")
    @XmlElement(true)
    val clientVersion: String,
    @SerialName("d4p1:ErrorFilesCount")
    @XmlElement(true)
    val errorFilesCount: Int,
    @SerialName("d4p1:ErrorFilesSize")
    @XmlElement(true)
    val errorFilesSize: Long,
    @SerialName("d4p1:EventBackupType")
    @XmlElement(true)
    val eventBackupType: String,
    @SerialName("d4p1:EventType")
    @XmlElement(true)
    val eventType: String,
    @SerialName("d4p1:IsScheduled")
    @XmlElement(true)
    val isScheduled: Boolean,
    @SerialName("d4p1:Progress")
    @XmlElement(true)
    val progress: String,
    @SerialName("d4p1:ServerDate")
    @XmlElement(true)
    val serverDate: String,
    @SerialName("d4p1:SystemName")
    @XmlElement(true)
    val systemName: String,
    @SerialName("d4p1:TotalFilesCount")
    @XmlElement(true)
    val totalFilesCount: Int,
    @SerialName("d4p1:TotalFilesSize")
    @XmlElement(true)
    val totalFilesSize: Long,
    @SerialName("d4p1:UnchangedFilesCount")
    @XmlElement(true)
    val unchangedFilesCount: Int,
    @SerialName("d4p1:UnchangedFilesSize")
    @XmlElement(true)
    val unchangedFilesSize: Long,
    @SerialName("d4p1:UploadedCount")
    @XmlElement(true)
    val uploadedCount: Int,
    @SerialName("d4p1:UploadedSize")
    @XmlElement(true)
    val uploadedSize: Long
)
