/*
 * Builds the XML body of a LogEvent call from a domain LogEvent. addEvent copies the token type
 * and token into the top-level fields and every statistic, field by field, into a nested Event. It
 * then returns the same instance, so it can be chained right after LogEventSoap(). Before addEvent
 * runs, the tokens are empty strings and event is null.
 */
package com.norravex.backup.data.soap.model

import com.norravex.backup.domain.models.LogEvent
import com.norravex.common.data.soap.model.log.Event
import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The LogEvent operation: a backup's statistics, sent with the account's authentication token.
 */
@Serializable
@XmlSerialName(value = "LogEvent", namespace = "http://tempuri.org/", prefix = "")
class LogEventSoap {
    /**
     * Mutable properties with defaults let the object be created with no arguments and filled in
     * afterwards by addEvent.
     */
    @XmlElement(true)
    var authenticationTokenType: String = ""

    @XmlElement(true)
    var authenticationToken: String = ""

    @XmlElement(true)
    var event: Event? = null

    /**
     * Mutates and returns this. A second call replaces the earlier token and event instead of
     * adding another event.
     */
    fun addEvent(event: LogEvent): LogEventSoap {
        authenticationTokenType = event.authenticationTokenType
        authenticationToken = event.authenticationToken
        this.event = with(event) {
            Event(
                accountName = accountName, accountType = accountType, backupDuration = backupDuration,
                backupId = backupId, backupSummary = backupSummary, clientDate = clientDate,
                clientVersion = clientVersion, errorFilesCount = errorFilesCount, errorFilesSize = errorFilesSize,
                eventBackupType = eventBackupType, eventType = eventType, isScheduled = isScheduled,
                progress = progress, serverDate = serverDate, systemName = systemName,
                totalFilesCount = totalFilesCount, totalFilesSize = totalFilesSize,
                unchangedFilesCount = unchangedFilesCount, unchangedFilesSize = unchangedFilesSize,
                uploadedCount = uploadedCount, uploadedSize = uploadedSize,
            )
        }
        return this
    }
}
