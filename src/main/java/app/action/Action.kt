package app.action

import app.events.EventItem

/**
 * The What's On entries a deep link has picked for the screen it opens (the entries of the
 * subcategory a link names), kept until the next link picks others.
 */
object Action {
    var events: List<EventItem> = emptyList()
        private set

    fun perform(items: List<EventItem>) {
        events = items
    }
}
