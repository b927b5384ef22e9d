/*
 * Keeps no state: each member passes its arguments unchanged to the package-level function of the
 * same name and returns its result, so null or unparseable text is handled there.
 */
package au.com.belsato.crma.utility

import java.text.SimpleDateFormat
import java.util.Date

/**
 * The date helpers of DateHelper.kt in the call form their callers use
 * (`DateHelper.isToday(date)`, `DateHelper.parseWith(format, text)`).
 */
object DateHelper {

    /**
     * The name is fully qualified because an unqualified call would resolve to this member itself
     * and recurse forever.
     */
    fun isFutureDateTime(text: String?): Boolean = au.com.belsato.crma.utility.isFutureDateTime(text)

    fun parseDateSafe(text: String?): Date? = au.com.belsato.crma.utility.parseDateSafe(text)

    /**
     * The call has a Date receiver, so it picks the extension and needs no qualified name.
     */
    fun formatIsoDate(date: Date): String? = date.formatIsoDate()

    fun isOnOrAfter(offsetDate: Date, compareDate: String?): Boolean =
        au.com.belsato.crma.utility.isOnOrAfter(offsetDate, compareDate)

    fun isToday(expirationDate: String?): Boolean = au.com.belsato.crma.utility.isToday(expirationDate)

    fun splitTimeAndDate(value: String?): ExpireDataParked? = au.com.belsato.crma.utility.splitTimeAndDate(value)

    fun parseWith(format: SimpleDateFormat, text: String?): Date? = format.parseWith(text)

    fun formatShortDate(value: String?): String? = au.com.belsato.crma.utility.formatShortDate(value)
}
