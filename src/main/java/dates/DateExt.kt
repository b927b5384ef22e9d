package dates

import java.util.Calendar
import java.util.Date

/**
 * The year of this date in the default time zone, e.g. 2023.
 */
fun Date.calendarYear(): Int =
    Calendar.getInstance().apply { time = this@calendarYear }.get(Calendar.YEAR)
