package au.com.belsato.crma.entertainmentDetail.dataSource

import app.entertainment.EntertainmentListItem

data class MovieSessionContainerViewModel(
    override val imageURL: String?,
    override val isBookmarked: Boolean,
    override val name: String,
    val session: DetailedEntertainmentModel.MovieSession
) : EntertainmentListItem {

    /**
     * The title is the session time and the subtitle is the venue's name. The link is the
     * ticketing URL, which may be null.
     */
    override val title: String
        get() = formatDateTime(session.dateTime)

    override val subtitle: String?
        get() = session.venue.name

    override val link: String?
        get() = session.ticketingURL
}
