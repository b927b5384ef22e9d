package au.com.belsato.crma.entertainmentDetail.dataSource

import app.util.DateUtils2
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
 * Expired only when bookmarkedDate is set and DateUtils2.isTomorrow holds for it; a null date is
 * never expired.
 */
fun DetailedEntertainmentModel.isCacheExpired(): Boolean =
        bookmarkedDate?.let {
                DateUtils2.isTomorrow(Date(it))
        } ?: false

fun buildUrl(type: ContentType, guid: String): String =
        "${AppEnvironment.current().endpoints().baseUrl()}${type.path}$guid"

// idKeyName is accepted but not used when building the URL
fun buildUrlForType(type: String, guid: String, idKeyName: String = "guid"): String =
        buildUrl(
            ContentType.NameLookup.findByName(
                type
            ),
            guid
        )
