package au.com.belsato.crma.analytics

import android.content.Intent
import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel
import java.util.LinkedHashMap

abstract class AnalyticsMapper {

    companion object {
        /**
         * When itemNames() is null, items stays null; otherwise names are comma-joined, e.g.
         * ["a","b"] gives "a,b".
         */
        fun toAnalyticsInfo(model: DetailedEntertainmentModel): AnalyticsInfo {
            return AnalyticsInfo(
              contentName = model.eventName,
              contentType = model.eventContentType,
              items = model.data.itemNames()?.joinToString(",")
            )
        }

        /** The opened notification's title, body, subtitle and link (see buildNotificationParams). */
        fun getBundleKeys(intent: Intent?): Map<String, String?> = buildNotificationParams(intent)

        fun buildNotificationParams(intent: Intent?): Map<String, String?> {
            // Insertion order is kept, so keys always come out as title, body, subtitle,
            // open_direct.
            val map = LinkedHashMap<String, String?>()
            // A null intent or absent extra still adds the key, with a null value.
            map.put("title", intent?.getStringExtra("notification_title"))
            map.put("body", intent?.getStringExtra("notification_body"))
            map.put("subtitle", intent?.getStringExtra("notification_subtitle"))
            // A missing intent or URI is reported as the text "null"
            map.put("open_direct", (intent?.data).toString())
            return map
        }
    }
}

/**
 * The names of the items a detail page lists (its offers, venues, events, rooms, facilities and
 * services); null when it lists none.
 */
private fun DetailedEntertainmentModel.EntertainmentData.itemNames(): List<String>? =
    listOfNotNull(offers, venues, events, roomsList, facilities, services)
        .flatten()
        .map { it.name }
        .takeIf { it.isNotEmpty() }
