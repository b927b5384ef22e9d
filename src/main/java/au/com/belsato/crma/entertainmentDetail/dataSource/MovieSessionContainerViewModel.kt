package au.com.belsato.crma.entertainmentDetail.dataSource

import au.com.belsato.crma.app.EntertainmentListItem

data class MovieSessionContainerViewModel(
    override val imageURL: String?,
    override val isBookmarked: Boolean,
    override val name: String,
    val session: DetailedEntertainmentModel.MovieSession
) : EntertainmentListItem {

    /**
     * The title is the session time and the subtitle is the venue's segmentation. The link is the
     * ticketing URL, which may be null.
     */
    override val title: String
        get() = formatDateTime(session.dateTime)

    override val subtitle: String?
        get() = session.venue.segmentation

    override val link: String?
        get() = session.ticketingURL
}
