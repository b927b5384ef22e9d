package au.com.belsato.crma.entertainmentDetail.dataSource

import app.util.isTomorrow
import app.util.DateFormats
import au.com.belsato.crma.utility.createDateTimeFormat
import au.com.belsato.crma.utility.parseWith
import java.util.Date
import environment.AppEnvironment

/**
 * Only data[0] is kept; an empty data list throws IndexOutOfBoundsException.
 */
fun DetailedEntertainmentModelSydney.toDetailedEntertainmentModel(): DetailedEntertainmentModel =
        DetailedEntertainmentModel(
                clientKey,
                serverKey,
                cacheDateTimeUTC,
                hash,
                data[0]
        )

/**
 * Expired only when bookmarkedDate is set and DateUtils.isTomorrow holds for it; a null date is
 * never expired.
 */
fun DetailedEntertainmentModel.isCacheExpired(): Boolean =
        bookmarkedDate?.let {
                Date(it).isTomorrow(null)
        } ?: false

fun buildUrl(type: ContentType, guid: String): String =
        "${AppEnvironment.current().endpoints().baseUrl()}${type.path}$guid"

// idKeyName is accepted but not used when building the URL
fun buildDetailURL(type: String, guid: String, idKeyName: String = "guid"): String =
        buildUrl(
            ContentType.NameLookup.findByName(
                type
            ),
            guid
        )

/**
 * A schedule or session time from the content ("yyyy-MM-dd'T'HH:mm:ss") as the lists show it, e.g.
 * "Friday 7:30 pm, Mar 7"; text that does not parse is shown as it is.
 */
fun formatDateTime(dateTime: String): String =
    createDateTimeFormat().parseWith(dateTime)?.let { DateFormats.formatFullDate(it) } ?: dateTime
