/*
 * Keeps only sources whose parsed date is strictly after now, earliest first, parsing with the
 * given formatter.
 */
package au.com.belsato.crma.extensions

import app.util.DateStringSource
import java.text.DateFormat
import java.util.Date

fun List<DateStringSource>.sortUpcoming(
    now: Date = Date(),
    formatter: DateFormat
): List<DateStringSource> {
    return this.filter { (it.parseDate(formatter)) > (now) }.sortedBy { it.parseDate(formatter) }
}
