/*
 * Decides whether a UTC timestamp string with milliseconds lies in the past; null or unparseable
 * input counts as not expired.
 */
package app.deeplinks

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import logging.Logger

class DateExpiryChecker {
    private val TAG = DateExpiryChecker::class.java.simpleName
    private var dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())

    private fun parseDate(dateString: String): Date? {
        // The pattern's 'Z' is a literal, so without this line the string would be read in the
        // device's time zone.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC") // Set the time zone for parsing
        return try {
            dateFormat.parse(dateString)
        } catch (_: ParseException) {
            null
        }
    }

    fun isExpired(dateString: String?): Boolean {
        val fileDate = dateString?.let {
            parseDate(
                it
            )
        }
        val today = Date()
        // For example, 2000-01-01T00:00:00.000Z parses to a past instant, so the result is true;
        // 2000-01-01 fails to parse, so the result is false.
        return if (dateString != null && fileDate != null) {
            Logger.tag(TAG).log("Dates out of order, please check!")
            today.after(fileDate)
        } else {
            Logger.tag(TAG).log("Dates in order we can continue!")
            false
        }
    }
}
