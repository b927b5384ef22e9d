/*
 * Lets a type that supplies text parse it into a Date, with the current time as the fallback.
 */
package app.util

import java.text.DateFormat
import java.text.ParseException
import java.util.Date

interface  DateStringSource {
    fun getText(): String?

    fun parseDate(formatter: DateFormat): Date {
        try {
            // Null text becomes an empty string, which fails to parse and so also yields the
            // current time.
            return formatter.parse(getText() ?: "") ?: Date()
        } catch (ignored: ParseException) {
            return Date()
        }
    }
}
