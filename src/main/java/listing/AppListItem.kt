package listing

/**
 * A row of a dated list (a live schedule entry): its name, start text, whether it lasts all day,
 * and optional subtitle, caption and image.
 */
interface AppListItem {
    val name: String
    val isAllDay: Boolean
    val startText: String
    val subtitle: String?
    val caption: String?
    val imageUrl: String?
}
