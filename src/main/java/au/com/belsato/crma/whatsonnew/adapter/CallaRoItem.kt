/*
 * Defines the closed set of row kinds a list can hold, each carrying only the data its row needs.
 * Being sealed lets a `when` over the rows cover every kind without an else branch. The data
 * classes compare by value, while the objects are single shared instances with no data.
 */
package au.com.belsato.crma.whatsonnew.adapter

import au.com.belsato.crma.feature.announcement.banner.AnnouncementItemModel
import au.com.belsato.crma.whatsonnew.search.SearchTitleEnum
import app.events.EventItem
import app.remoteconfig.MainCategories
import app.announcement.state.ChipCategoryModel

sealed interface CallaRoItem {
    data class AnnouncementItem(val itemData: AnnouncementItemModel) : CallaRoItem
    data class CardCollectionSmallItem(val list: List<EventItem>?) : CallaRoItem
    data class CardCollectionTitleItem(val title: String, val buttonName: String?) : CallaRoItem
    data class CategoriesCellItem(
        val title: String,
        val icon: String,
        val guid: String?,
        val iconResource: Int = 0,
        val tag: String? = null
    ) : CallaRoItem {
        /**
         * Compares only title and icon, ignoring guid, iconResource and tag. A null other yields
         * false, because the non-null title never equals null.
         */
        fun isSameTitleAndIcon(other: CategoriesCellItem?): Boolean {
            return this.title == other?.title && this.icon == other.icon
        }
    }

    data class CategoriesTitleItem(val state: SearchTitleEnum) : CallaRoItem
    object SeparatorItem : CallaRoItem
    data class EmptyStateItem(val title: String, val queryText: String) : CallaRoItem
    object LoadingItem : CallaRoItem
    object DividerItem : CallaRoItem
    data class EventCellItem(val modelEvent: EventItem) : CallaRoItem
    data class EventCountTitleItem(private val countResult: Int) : CallaRoItem {
        /**
         * A count of 3 gives "Found 3 results"; only counts above one get the plural, so one or
         * fewer keeps the singular wording.
         */
        val title: String = if (countResult > 1) {
            String.format("Found %d results", countResult)
        } else {
            String.format("Found %d result", countResult)
        }
    }

    object SpacerItem : CallaRoItem
    data class FeaturedCardListItem(val list: List<EventItem>?) : CallaRoItem
    data class MainCategoriesItem(val categories: List<MainCategories.MainCategory>) : CallaRoItem
    object FooterItem : CallaRoItem
    data class SubCategoriesListItem(val list: List<ChipCategoryModel>, val isSelectable: Boolean) :
        CallaRoItem

    data class TitleSimpleItem(val title: String) : CallaRoItem
}
