/*
 * Wraps one live schedule entry as an entertainment list item whose title is its start date and
 * time passed through formatDateTime, with no subtitle or link.
 */
package au.com.belsato.crma.entertainmentDetail.dataSource

import app.entertainment.EntertainmentListItem

data class LiveScheduleContainerViewModel(
    override val imageURL: String?,
    override val isBookmarked: Boolean,
    override val name: String,
    val session: DetailedEntertainmentModel.LiveSchedule
) : EntertainmentListItem {

    override val title: String
        get() = formatDateTime(session.startDateTime)

    override val subtitle: String? = null

    override val link: String? = null
}
