package app.ui

import app.events.EventItem

/**
 * Hands the events of one group from the results screen to the see-all screen, which lists and
 * filters them. Holds the last group set until another replaces it.
 */
object CallaroDataSource {
    private var events: List<EventItem>? = null

    fun setEvents(events: List<EventItem>?) {
        this.events = events
    }

    fun getEvents(): List<EventItem>? = events
}
