package com.norravex.common.data.soap.model.log

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * Serialized with xmlutil as an <event> element with no namespace. The d4p1 and i properties are
 * written as attributes whose values are namespace URIs, so the output carries those namespace
 * declarations. Child elements are in the d4p1 (data contracts) namespace, written with that
 * prefix. The "i" prefix is declared but never used by any field here. Every other field has no
 * default, so each child element must be present when decoding. Counts are Int and sizes and
 * durations are Long.
 */
private const val DATA_CONTRACTS = "http://schemas.datacontract.org/2004/07/SOS.Contracts.CentralManagement.DataContracts"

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
    @XmlSerialName("AccountName", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val accountName: String,
    @XmlSerialName("AccountType", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val accountType: String,
    @XmlSerialName("BackupDuration", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val backupDuration: Long,
    @XmlSerialName("BackupId", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val backupId: String,
    @XmlSerialName("BackupSummary", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val backupSummary: String,
    @XmlSerialName("ClientDate", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val clientDate: String,
    @XmlSerialName("ClientVersion", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val clientVersion: String,
    @XmlSerialName("ErrorFilesCount", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val errorFilesCount: Int,
    @XmlSerialName("ErrorFilesSize", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val errorFilesSize: Long,
    @XmlSerialName("EventBackupType", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val eventBackupType: String,
    @XmlSerialName("EventType", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val eventType: String,
    @XmlSerialName("IsScheduled", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val isScheduled: Boolean,
    @XmlSerialName("Progress", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val progress: String,
    @XmlSerialName("ServerDate", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val serverDate: String,
    @XmlSerialName("SystemName", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val systemName: String,
    @XmlSerialName("TotalFilesCount", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val totalFilesCount: Int,
    @XmlSerialName("TotalFilesSize", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val totalFilesSize: Long,
    @XmlSerialName("UnchangedFilesCount", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val unchangedFilesCount: Int,
    @XmlSerialName("UnchangedFilesSize", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val unchangedFilesSize: Long,
    @XmlSerialName("UploadedCount", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val uploadedCount: Int,
    @XmlSerialName("UploadedSize", DATA_CONTRACTS, "d4p1")
    @XmlElement(true)
    val uploadedSize: Long
)
