/*
 * Top-level helpers that turn a yyyy-MM-dd date string into display text, either as time remaining
 * via TimeRemainingFormatter or as a long date made of day, full month name and year.
 */
package app.rewards.statuscredit

import logging.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import au.com.belsato.crma.utility.DateHelper

fun formatDaysRemaining(timeString: String): String =
    TimeRemainingFormatter().describeTimeRemaining(timeString)

fun formatDate(date: String): String {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val outputFormat = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault())

    return try {
        // A null parse result falls back to the current date, and a ParseException is logged and
        // yields an empty string.
        outputFormat.format(DateHelper.parseWith(format, date) ?: Date())
    } catch (e: ParseException) {
        Logger.logException(e)
        ""
    }
}
