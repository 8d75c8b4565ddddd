/*
 * Formats timestamps as ISO-8601 strings.
 */
package com.norravex.common.data.utils

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Local device time, with no offset.
 */
fun getCurrentTime(): String = LocalDateTime.now().format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)

/**
 * Treats the receiver as epoch milliseconds; the output carries a Z offset.
 */
fun Long.convertTimeToUTC(): String =
    ZonedDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneOffset.UTC).format(DateTimeFormatter.ISO_DATE_TIME)
