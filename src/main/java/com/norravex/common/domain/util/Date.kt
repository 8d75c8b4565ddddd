/*
 * Reformats a timestamp string into a day, short month, year and 12-hour time with AM/PM text,
 * returning null when parsing fails.
 */
package com.norravex.common.domain.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

fun String.toAppDateFormat(): String? {
    // Both formats use the default locale and time zone, and input without milliseconds throws
    // ParseException.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
    val outputFormat = SimpleDateFormat("dd MMM yyyy, hh:mm aaa")

    return try {
        val parsedDate = inputFormat.parse(this)

        if (parsedDate != null) {
            val calendar = Calendar.getInstance()
            calendar.time = parsedDate

            outputFormat.format(calendar.time)
        } else {
            null
        }
    } catch (e: ParseException) {
        null
    }
}
