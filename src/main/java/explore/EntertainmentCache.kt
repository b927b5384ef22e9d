package explore

import app.events.EventItem

/**
 * The What's On entries a taxonomy deep link has loaded for the subcategory screen it opens, kept
 * until the next link loads others.
 */
object EntertainmentCache {
    var entertainments: List<EventItem> = emptyList()
        private set

    fun store(items: List<EventItem>) {
        entertainments = items
    }
}
