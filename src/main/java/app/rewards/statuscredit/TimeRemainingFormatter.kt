/*
 * Turns a yyyy-MM-dd end date into comma-joined count-and-unit phrases measured from local
 * midnight today, using Joda-Time periods. Each unit takes a two-entry list of localized names,
 * singular first and plural second. Units with a zero count are dropped. An end before today gives
 * an empty list, which describeTimeRemaining renders as "0 Days".
 */
package app.rewards.statuscredit

import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.utility.DateHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Interval

class TimeRemainingFormatter(
    private val monthString: List<String> = mutableListOf(
        ContentKey.RewardsYourSCMonth.localizedContent,
        ContentKey.RewardsYourSCMonths.localizedContent
    ),
    private val weekString: List<String> = mutableListOf(
        ContentKey.RewardsYourSCWeek.localizedContent,
        ContentKey.RewardsYourSCWeeks.localizedContent
    ),
    private val dayString: List<String> = mutableListOf(
        ContentKey.RewardsYourSCDay.localizedContent,
        ContentKey.RewardsYourSCDays.localizedContent,
    )
) {
    /**
     * Counts below 1 return null so that listOfNotNull skips that unit; 1 takes strings[0], and
     * more take strings[1].
     */
    private fun formatCount(count: Int, strings: List<String>): String? {
        val unitName = when {
            count < 1 -> null
            count == 1 -> strings[0]
            else -> strings[1]
        }

        return if (unitName == null) {
            null
        } else {
            "$count $unitName"
        }
    }

    private fun parseDate(rawDate: String): Date {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // An unparsed date becomes the current time, which gives a period of hours only, so every
        // unit is dropped and the result is "0 Days".
        return DateHelper.parseWith(format, rawDate) ?: Date()
    }

    fun describeTimeRemaining(timeString: String): String {
        val splitTime = splitTimeRemaining(timeString)
        return if (splitTime.isNullOrEmpty()) {
            "0 Days"
        } else {
            splitTimeRemaining(timeString).joinToString(", ")
        }
    }

    fun splitTimeRemaining(timeString: String): List<String> {
        val end = parseDate(timeString)
        // Truncating to midnight means an end date of today is not treated as past.
        val now = DateTime.now().withMillisOfDay(0)

        if (end.time < now.toDateTime().millis) {
            return emptyList()
        }

        return listOfNotNull(
            Interval(now.toDateTime().millis, end.time)
                .toPeriod()
                .run {
                    // Years are folded into months, so 1 year and 2 months reads as 14 months.
                    formatCount(years * 12 + months, monthString)
                },
            Interval(now.toDateTime().millis, end.time)
                .toPeriod()
                .run {
                    // The standard period type splits days into weeks and leftover days, so 17
                    // days gives 2 weeks and 3 days.
                    formatCount(weeks, weekString)
                },
            Interval(now.toDateTime().millis, end.time)
                .toPeriod()
                .run {
                    formatCount(days, dayString)
                },
        )
    }
}
