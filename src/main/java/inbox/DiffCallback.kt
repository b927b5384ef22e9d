/*
 * Compares two inbox lists for RecyclerView's DiffUtil by their InboxItem subtype. EmptyItems and
 * Loading always match another item of the same kind. Message pairs are compared by full equality
 * for contents and by messageId for identity. Any other pairing, including mixed kinds or items of
 * other types, counts as different, so DiffUtil treats them as a removal plus an insertion.
 */
package inbox

import androidx.recyclerview.widget.DiffUtil
import au.com.belsato.crma.inbox.InboxItem

class DiffCallback(
    private val oldList: List<Any?>,
    private val newList: List<Any?>
) : DiffUtil.Callback() {

    /** 旧列表的大小 */
    override fun getOldListSize(): Int = oldList.size

    /** 新列表的大小 */
    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val tempOldItem = oldList[oldItemPosition]
        val tempNewItem = newList[newItemPosition]
        // Placeholder rows carry no data to compare, so any two of the same kind are equal.
        if (tempOldItem is InboxItem.EmptyItems && tempNewItem is InboxItem.EmptyItems) {
            return true
        }
        if (tempOldItem is InboxItem.Loading && tempNewItem is InboxItem.Loading) {
            return true
        }
        if (tempOldItem is InboxItem.Message && tempNewItem is InboxItem.Message) {
            // Full equality, so any changed field makes DiffUtil rebind the row.
            return tempOldItem == tempNewItem
        }
        return false
    }

    /**
     * Like areContentsTheSame, but Message pairs match on messageId alone, so messages differing
     * only in other fields still match.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val tempOldItem = oldList[oldItemPosition]
        val tempNewItem = newList[newItemPosition]
        if (tempOldItem is InboxItem.EmptyItems && tempNewItem is InboxItem.EmptyItems) {
            return true
        }
        if (tempOldItem is InboxItem.Loading && tempNewItem is InboxItem.Loading) {
            return true
        }
        if (tempOldItem is InboxItem.Message && tempNewItem is InboxItem.Message) {
            return tempOldItem.messageId == tempNewItem.messageId
        }
        return false
    }

}
