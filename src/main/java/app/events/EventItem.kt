package app.events

/**
 * An entertainment entry as the What's On lists show it: name, image, category and content
 * type, the remaining-time text and price rating, and the GUID and URL that open its details.
 */
interface EventItem {
    val entertainmentDetailGUID: String
    val entertainmentDetailURL: String?
    val eventCategories: Set<String>
    val eventCategory: String?
    val eventContentType: String
    val eventImageURL: String?
    val eventName: String
    val eventPriceRating: String?
    val eventRemainingTime: String
    val eventSubcategories: List<String>

    /** Whether the entry is gaming content, which only members with gaming access may open. */
    val isGaming: Boolean get() = false
}
