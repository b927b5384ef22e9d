/*
 * Tells RecyclerView's DiffUtil how two lists of mixed row objects differ, so only changed rows
 * are moved or redrawn. DiffUtil first calls areItemsTheSame to pair old and new rows, then calls
 * areContentsTheSame only for paired rows to decide whether a rebind is needed. Both methods
 * compare a row only with a row of the same type; a pair of different types, or of a type not
 * listed, counts as different rows and changed content. Each type has its own identity key and its
 * own set of compared fields.
 */
package au.com.belsato.crma.whatsonnew.adapter

import androidx.recyclerview.widget.DiffUtil
import app.events.EventItem

/**
 * Both lists are read by index on every callback, so neither may change until the diff has been
 * computed; the positions DiffUtil passes in stay within the two sizes returned below.
 */
class CallaroDiffCallback(
    private val oldList: List<Any>,
    private val newList: List<Any>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * areContentsTheSame compares row content. Only the chosen fields of each type count, so a change in any other
     * field is not seen.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Pairs of this type always report unchanged content, so the diff never rebinds such a
        // row, and new data inside it is not shown through this path.
        if (oldList[oldItemPosition] is CallaRoItem.CardCollectionSmallItem && newList[newItemPosition] is CallaRoItem.CardCollectionSmallItem) {
            return true
        }

        if (oldList[oldItemPosition] is CallaRoItem.SpacerItem &&
            newList[newItemPosition] is CallaRoItem.SpacerItem) {
            val oldItem = oldList[oldItemPosition] as CallaRoItem.SpacerItem
            val newItem = newList[newItemPosition] as CallaRoItem.SpacerItem
            // Uses SpacerItem's own equals, so what counts as a change depends on how that type
            // defines equality.
            return oldItem == newItem
        }

        if (oldList[oldItemPosition] is CallaRoItem.CategoriesCellItem &&
            newList[newItemPosition] is CallaRoItem.CategoriesCellItem) {
            val categoryItemData = oldList[oldItemPosition] as CallaRoItem.CategoriesCellItem
            return categoryItemData.isSameTitleAndIcon(newList[newItemPosition] as CallaRoItem.CategoriesCellItem)
        } else if (oldList[oldItemPosition] is CallaRoItem.MainCategoriesItem &&
            newList[newItemPosition] is CallaRoItem.MainCategoriesItem) {
            val oldItem = oldList[oldItemPosition] as CallaRoItem.MainCategoriesItem
            val newItem = newList[newItemPosition] as CallaRoItem.MainCategoriesItem

            // Lists of different sizes count as changed; otherwise each index is checked for the
            // same name and iconUrl. Example: [A, B] vs [B, A] fails at index 0, so
            // contains(false) is true and the result is false; two empty lists give no false and
            // read as unchanged.
            if(oldItem.categories.size == newItem.categories.size) {
                return oldItem.categories
                    .mapIndexed { index, model ->
                        newItem.categories.getOrNull(index)?.name == model.name && newItem.categories.getOrNull(index)?.iconUrl == model.iconUrl
                    }
                    .contains(false)
                    .not()
            } else return false
        } else if (oldList[oldItemPosition] is CallaRoItem.CategoriesTitleItem &&
            newList[newItemPosition] is CallaRoItem.CategoriesTitleItem) {
            val oldItem = oldList[oldItemPosition] as CallaRoItem.CategoriesTitleItem
            val newItem = newList[newItemPosition] as CallaRoItem.CategoriesTitleItem
            return oldItem.state.hasSameAction(newItem.state)
        } else if (oldList[oldItemPosition] is CallaRoItem.SpacerItem &&
            newList[newItemPosition] is CallaRoItem.SpacerItem) {
            return true
        } else if (oldList[oldItemPosition] is CallaRoItem.SubCategoriesListItem &&
            newList[newItemPosition] is CallaRoItem.SubCategoriesListItem) {
            val oldItem = oldList[oldItemPosition] as CallaRoItem.SubCategoriesListItem
            val newItem = newList[newItemPosition] as CallaRoItem.SubCategoriesListItem

            // The entries are compared, so 2 entries vs 2 different entries counts as
            // changed.
            if (oldItem.list != newItem.list) {
                return false
            }
            return true
        } else if (oldList[oldItemPosition] is CallaRoItem.EventCellItem &&
            newList[newItemPosition] is CallaRoItem.EventCellItem) {
            val oldItem = oldList[oldItemPosition] as CallaRoItem.EventCellItem
            val newItem = newList[newItemPosition] as CallaRoItem.EventCellItem
            // Only these three fields of modelEvent count, so an event whose other fields change
            // keeps its old view.
            if (oldItem.modelEvent.entertainmentDetailGUID != newItem.modelEvent.entertainmentDetailGUID ||
                oldItem.modelEvent.eventName != newItem.modelEvent.eventName ||
                oldItem.modelEvent.entertainmentDetailURL != newItem.modelEvent.entertainmentDetailURL) {
                return false
            }
            return true
        } else if (oldList[oldItemPosition] is CallaRoItem.EventCountTitleItem &&
            newList[newItemPosition] is CallaRoItem.EventCountTitleItem) {

            val oldItem = oldList[oldItemPosition] as CallaRoItem.EventCountTitleItem
            val newItem = newList[newItemPosition] as CallaRoItem.EventCountTitleItem

            // The title alone decides; no other field of this row is compared.
            return oldItem.title == newItem.title
        } else if (oldList[oldItemPosition] is EventItem &&
            newList[newItemPosition] is EventItem) {
            val oldItem = oldList[oldItemPosition] as EventItem
            val newItem = newList[newItemPosition] as EventItem

            // Six fields decide: GUID, price rating, remaining time, name, content type and image
            // URL; a change in any other field is not redrawn.
            if (oldItem.entertainmentDetailGUID != newItem.entertainmentDetailGUID ||
                oldItem.eventPriceRating != newItem.eventPriceRating ||
                oldItem.eventRemainingTime != newItem.eventRemainingTime ||
                oldItem.eventName != newItem.eventName ||
                oldItem.eventContentType != newItem.eventContentType ||
                oldItem.eventImageURL != newItem.eventImageURL) {
                return false
            }
            return true
        } else if (oldList[oldItemPosition] is CallaRoItem.TitleSimpleItem &&
            newList[newItemPosition] is CallaRoItem.TitleSimpleItem) {
            val oldItem = oldList[oldItemPosition] as CallaRoItem.TitleSimpleItem
            val newItem = newList[newItemPosition] as CallaRoItem.TitleSimpleItem
            return oldItem.title == newItem.title
        } else if (oldList[oldItemPosition] is CallaRoItem.FeaturedCardListItem &&
            newList[newItemPosition] is CallaRoItem.FeaturedCardListItem) {
            val oldItem = oldList[oldItemPosition] as CallaRoItem.FeaturedCardListItem
            val newItem = newList[newItemPosition] as CallaRoItem.FeaturedCardListItem
            // Only list sizes count: a list of 3 swapped for a different list of 3 reads as
            // unchanged, while null vs an empty list compares null with 0 and reads as changed;
            // two null lists match.
            return oldItem.list?.size == newItem.list?.size
        } else if (oldList[oldItemPosition] is CallaRoItem.AnnouncementItem &&
            newList[newItemPosition] is CallaRoItem.AnnouncementItem) {
            val oldItem = oldList[oldItemPosition] as CallaRoItem.AnnouncementItem
            val newItem = newList[newItemPosition] as CallaRoItem.AnnouncementItem
            // The announcement's texts, link and type are compared; its collapsed state is not.
            return oldItem.itemData == newItem.itemData
        }

        // Any pair not handled above, such as mismatched types or an unlisted type, counts as
        // changed.
        return false
    }

    /**
     * areItemsTheSame decides row identity. Category cells and events key on a GUID, and any two rows of the
     * other listed types match.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        if (oldList[oldItemPosition] is CallaRoItem.CardCollectionSmallItem &&
            newList[newItemPosition] is CallaRoItem.CardCollectionSmallItem) {
            return true
        }

        if (oldList[oldItemPosition] is CallaRoItem.SpacerItem &&
            newList[newItemPosition] is CallaRoItem.SpacerItem) {
            return true
        }

        if (oldList[oldItemPosition] is CallaRoItem.CategoriesCellItem &&
            newList[newItemPosition] is CallaRoItem.CategoriesCellItem) {

            val oldCategoriesCellItem = (oldList[oldItemPosition] as CallaRoItem.CategoriesCellItem)
            val newCategoriesCellItem = (newList[newItemPosition] as CallaRoItem.CategoriesCellItem)
            // Category cells are the same row when their guid values match, even if the title or
            // icon changed; the content check then decides on a rebind.
            return oldCategoriesCellItem.guid == newCategoriesCellItem.guid
        } else if (oldList[oldItemPosition] is CallaRoItem.MainCategoriesItem &&
            newList[newItemPosition] is CallaRoItem.MainCategoriesItem) {
            val oldCategoriesListItem = (oldList[oldItemPosition] as CallaRoItem.MainCategoriesItem)
            val newCategoriesListItem = (newList[newItemPosition] as CallaRoItem.MainCategoriesItem)
            // Both rows already pass the is-check, so this only differs if they are different
            // runtime subclasses; otherwise any two such rows pair up as one.
            return oldCategoriesListItem.javaClass == newCategoriesListItem.javaClass
        } else if (oldList[oldItemPosition] is CallaRoItem.CategoriesTitleItem &&
            newList[newItemPosition] is CallaRoItem.CategoriesTitleItem) {
            val oldCategoriesTitleItem = (oldList[oldItemPosition] as CallaRoItem.CategoriesTitleItem)
            val newCategoriesTitleItem = (newList[newItemPosition] as CallaRoItem.CategoriesTitleItem)
            return oldCategoriesTitleItem.javaClass == newCategoriesTitleItem.javaClass
        } else if (oldList[oldItemPosition] is CallaRoItem.SpacerItem &&
            newList[newItemPosition] is CallaRoItem.SpacerItem) {
            return true
        } else if (oldList[oldItemPosition] is CallaRoItem.SubCategoriesListItem &&
            newList[newItemPosition] is CallaRoItem.SubCategoriesListItem) {
            // Types returning true here act as a single persisting row: for example, an
            // EventCountTitleItem whose title changes is paired with the old one, then
            // areContentsTheSame sees the new title and the row is rebound in place rather than
            // removed and inserted.
            return true
        } else if (oldList[oldItemPosition] is CallaRoItem.EventCountTitleItem &&
            newList[newItemPosition] is CallaRoItem.EventCountTitleItem) {
            return true
        } else if (oldList[oldItemPosition] is CallaRoItem.EventCellItem &&
            newList[newItemPosition] is CallaRoItem.EventCellItem) {
            val oldItem = oldList[oldItemPosition] as CallaRoItem.EventCellItem
            val newItem = newList[newItemPosition] as CallaRoItem.EventCellItem
            // Events pair by entertainmentDetailGUID, so an event that shifts position is seen as
            // a move, not as a removal and an insert.
            return oldItem.modelEvent.entertainmentDetailGUID == newItem.modelEvent.entertainmentDetailGUID
        } else if (oldList[oldItemPosition] is EventItem &&
            newList[newItemPosition] is EventItem) {
            val oldItem = oldList[oldItemPosition] as EventItem
            val newItem = newList[newItemPosition] as EventItem
            return oldItem.entertainmentDetailGUID == newItem.entertainmentDetailGUID
        } else if (oldList[oldItemPosition] is CallaRoItem.TitleSimpleItem &&
            newList[newItemPosition] is CallaRoItem.TitleSimpleItem) {
            return true
        } else if (oldList[oldItemPosition] is CallaRoItem.FeaturedCardListItem &&
            newList[newItemPosition] is CallaRoItem.FeaturedCardListItem) {
            return true
        } else if (oldList[oldItemPosition] is CallaRoItem.AnnouncementItem &&
            newList[newItemPosition] is CallaRoItem.AnnouncementItem) {
            return true
        }

        // Pairs of different types, or of an unlisted type, are distinct rows, so DiffUtil removes
        // the old one and inserts the new one.
        return false
    }
}
