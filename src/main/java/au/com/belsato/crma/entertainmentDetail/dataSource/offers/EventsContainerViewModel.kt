package au.com.belsato.crma.entertainmentDetail.dataSource.offers

import app.callbacks.EntertainmentSections
import app.entertainment2.ReloadableViewModel
import app.events.EventItem
import au.com.belsato.crma.whatsonnew.saved.DataState

/**
 * One list section of the detail screen (offers, events, venues, movies, services): its entries
 * and, for room amenities, the image shown with them. The entries are known when it is built, so it
 * is loaded from the start.
 */
class EventsContainerViewModel(val events: List<EventItem>, val imageUrl: String? = null) : ReloadableViewModel {
    override var container: EntertainmentSections? = EntertainmentSections(listOf(events))
    override var state: DataState = if (events.isEmpty()) DataState.empty else DataState.success
    override var reloadDataCompletion: (() -> Unit)? = null
}
