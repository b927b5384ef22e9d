/*
 * Formats dates with patterns in the default locale, building a new SimpleDateFormat on each call
 * and lowercasing AM and PM.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class DateFormats {

    companion object DateFormatter {

        private fun formatWith(pattern: String, date: Date): String {
            return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
                .replace("AM", "am")
                .replace("PM", "pm")

        }

        fun formatFullDate(date: Date): String {
            return formatWith("EEEE h:mm a, MMM d", date)
        }

        fun createTimestampFormat(): SimpleDateFormat {
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        }

        fun formatTimeOfDay(date: Date): String {
            // Any time from 12:00 to 12:59 in the default time zone returns midday; in an English
            // locale 17:05 gives 5:05 pm.
            return if (date.hours == 12) {
                "midday"
            } else {
                formatWith("h:mm a", date)
            }
        }

    }

}
