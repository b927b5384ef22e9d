package app.callaro

import au.com.belsato.crma.data.api.ContentKey

/**
 * Section titles and button names of the What's On lists, read from the CMS content strings on
 * every access so a content update shows at the next rebuild.
 */
object CallaRoStrings {
    val featuredTitle: String get() = ContentKey.CallaRoTitleFeatured.localizedContent
    val upcomingAtCrownTitle: String get() = ContentKey.CallaRoTitleUpcomingAtCrown.localizedContent
    val forYouTitle: String get() = ContentKey.CallaRoTitleForYou.localizedContent
    val savedItemsTitle: String get() = ContentKey.CallaRoTitleYourSavedItems.localizedContent
    val seeAllButton: String get() = ContentKey.CallaRoButtonNameSeeAll.localizedContent
}
