/*
 * Wraps a nullable list of EventItem; data-class equality compares the list's contents.
 */
package app.ui

import app.events.EventItem

data class ListHolder(val list : List<EventItem>?)
