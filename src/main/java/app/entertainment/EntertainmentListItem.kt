package app.entertainment

/**
 * A row of a live schedule or movie session list on the detail screen: the time as title, an
 * optional subtitle and link (e.g. a ticketing URL), the name and the image.
 */
interface EntertainmentListItem {
    val imageURL: String?
    val isBookmarked: Boolean
    val name: String
    val title: String
    val subtitle: String?
    val link: String?
}
