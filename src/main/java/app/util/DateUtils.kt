/*
 * Calendar helpers on java.util.Date, computed in the default time zone through
 * Calendar.getInstance; a null reference date means now.
 */
package app.util

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

infix fun Date.daysUntil(to: Date): Int {
    // E.g. 36 hours gives ceil(1.5) = 2, exactly 24 hours gives 1, and minus 36 hours gives -1.
    val duration = (to.time - this.time).toDouble()
    // This divides by one day in milliseconds and rounds up, so a positive remainder adds one unit. A
    // negative span rounds toward zero.
    return Math.ceil(duration / TimeUnit.DAYS.toMillis(1)).toInt()
}

fun startOfTomorrow(date: Date?): Date {
    val calendar = Calendar.getInstance()
    date?.let { calendar.time = date }
    // Adding the day first and then zeroing the time gives midnight at the start of the next day,
    // e.g. 23:30 becomes 00:00 the day after.
    calendar.add(Calendar.DAY_OF_YEAR, 1)

    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0

    return calendar.time
}

val Date.year: Int
    get(){
        val calendar = Calendar.getInstance()
        calendar.time = this
        return calendar[Calendar.YEAR]
    }


infix fun Date.isTomorrow(relativeTo: Date?):Boolean {
    val today = Calendar.getInstance()
    relativeTo?.let { today.time = it }
    today.add(Calendar.DAY_OF_YEAR, 1)

    val date = Calendar.getInstance()
    date.time = this@isTomorrow

    // Only the calendar date counts, so any time on the day after relativeTo matches.
    return today[Calendar.YEAR] == date[Calendar.YEAR]
            && today[Calendar.MONTH] == date[Calendar.MONTH]
            && today[Calendar.DAY_OF_YEAR] == date[Calendar.DAY_OF_YEAR]
}

/**
 * With no argument, this checks whether the date falls on today's calendar date.
 */
fun Date.isSameDay(relativeTo: Date? = null):Boolean {
    val today = Calendar.getInstance()
    relativeTo?.let { today.time = it }

    val date = Calendar.getInstance()
    date.time = this@isSameDay

    return today[Calendar.YEAR] == date[Calendar.YEAR]
            && today[Calendar.MONTH] == date[Calendar.MONTH]
            && today[Calendar.DAY_OF_YEAR] == date[Calendar.DAY_OF_YEAR]
}
