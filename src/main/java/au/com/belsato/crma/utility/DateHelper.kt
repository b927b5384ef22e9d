/*
 * Parses and formats date strings with fixed patterns under Locale.ROOT, and answers questions
 * such as whether a value lies in the future or falls today. Each create function builds a new
 * SimpleDateFormat on every call, so no formatter is shared between callers. Most functions catch
 * parse failures and return a fallback (null, false, true or an empty string) rather than
 * throwing, and some also log the error.
 */
package au.com.belsato.crma.utility

import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import logging.Logger

fun createDateTimeFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
fun createDateFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
fun createShortDateFormat() = SimpleDateFormat("dd/MM/yy", Locale.ROOT)
fun createTimeDateFormat() = SimpleDateFormat("hh:mma|dd/MM/yy", Locale.ROOT)

fun isFutureDateTime(text: String?): Boolean {
    val date = try {
        createDateTimeFormat().parse(text)
    } catch (e: Exception) {
        return false
    }
    // The pattern carries no zone, so the text is read in the device's default time zone before
    // being compared with the current instant.
    return date.time > Date().time
}

fun parseDate(text: String?): Date? {
    if (text.isNullOrEmpty()) return null
    try {
        return createDateFormat().parse(text)
    } catch (e: ParseException) {
        Logger.instance.logException(e)
    }
    return null
}

fun parseDateSafe(text: String?): Date? {
    if (text.isNullOrEmpty()) return null
    return try {
        createDateFormat().parse(text)
    } catch (e: ParseException) {
        Logger.instance.logException(e)
        null
    }
}

fun Date.formatIsoDate(): String? {
    try {
        return createDateFormat().format(this)
    } catch (e: ParseException) {
        Logger.instance.reportException(e)
    }
    return null
}

// safely return null if the text is incorrect
fun String.parseStrictDate(): Date? {
    return try {
        val formatter = createDateFormat()
        // Non-lenient parsing rejects out-of-range fields such as month 13, which a lenient parse
        // would roll into the next year; any failure yields null.
        val myDate = formatter.apply { isLenient = false }.parse(this)
        myDate
    } catch (ex: Exception) {
        null
    }
}

fun createUtcDateTimeFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
fun createDisplayDateFormat() = SimpleDateFormat("dd/MM/yyyy - h:mma", Locale.ROOT)

fun isOnOrAfter(offsetDate: Date, compareDate: String?): Boolean {
    val date = try {
        createDateFormat().parse(compareDate)
    } catch (e: Exception) {
        null
    }

    // Only a compareDate that parses is compared; a null or unparseable compareDate makes the
    // check pass with true.
    date?.let {
        return !offsetDate.before(date)
    }

    return true
}

fun isToday(expirationDate: String?): Boolean {
    return try {
        val parsedDate = createDateFormat().parse(expirationDate)
        DateUtils.isToday(parsedDate?.time ?: 0L)
    } catch (e: Exception) {
        return false
    }
}

fun splitTimeAndDate(value: String?): ExpireDataParked? {
    if (value == null) return null
    try {
        val parsedDate = createDateTimeFormat().parse(value)
        val formatDate = createTimeDateFormat().format(parsedDate)
        // The bar in the time pattern splits the output into two parts, so a time of 14:30:00
        // gives 02:30PM as the first part and the day as dd/MM/yy as the second.
        val array = formatDate.split("|")
        return ExpireDataParked(array[0], array[1])
    } catch (e: Exception) {
        Logger.instance.logException(e)
    }
    return null
}

/**
 * Unlike the other parsers, this keeps the receiver's own pattern, zone and leniency; empty text
 * and a ParseException both give null.
 */
fun SimpleDateFormat.parseWith(text: String?): Date? {
    if (text.isNullOrEmpty()) return null
    return try {
        parse(text)
    } catch (e: ParseException) {
        null
    }
}

fun formatShortDate(value: String?): String? {
    if (value == null) return null
    try {
        val parsedDate = createDateFormat().parse(value)
        return createShortDateFormat().format(parsedDate)
    } catch (e: Exception) {
        Logger.instance.logException(e)
    }

    return null
}

fun formatUtcToLocal(utcDate: String?): String {
    if (utcDate == null) return ""
    return try {
        val utcFormat = createUtcDateTimeFormat().apply {
            // The Z in the pattern is a literal, so the zone is set to UTC here for the text to be
            // read as UTC; the result is then shown in the device zone using the display pattern.
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val date = utcFormat.parse(utcDate)
        if (date != null) {
            val localFormat = createDisplayDateFormat().apply {
                timeZone = TimeZone.getDefault()
            }
            localFormat.format(date)
        } else {
            ""
        }
    } catch (e: Exception) {
        ""
    }
}
