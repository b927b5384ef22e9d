package app.announcement.state

/**
 * A tap on the button of a titled card collection ("See all"), carrying the collection's title.
 */
data class TitleCollectionClickEvent(val title: String) : AnnouncementEvent
