/*
 * Holds event lists grouped into sections, with optional facets.
 */
package app.callbacks

import app.events.EventItem

open class EntertainmentSections(
    models: List<List<EventItem>>,
    val facets: Facets? = null
) {
    val entertainmentSections: List<List<EventItem>> = models

    /**
     * Only the first section is checked, so later sections are ignored.
     */
    fun hasNoContent(): Boolean =
        entertainmentSections.isEmpty() ||
                entertainmentSections.firstOrNull().isNullOrEmpty()
}
