package inbox

import androidx.recyclerview.widget.h_2
import au.com.belsato.crma.inbox.InboxItem

class DiffCallback(
    private val oldList: List<Any?>,
    private val newList: List<Any?>
) : h_2.b_2() {

    /** 旧列表的大小 */
    override fun e(): Int = oldList.size

    /** 新列表的大小 */
    override fun d(): Int = newList.size

    /**
     * EmptyItems and Loading match any item of their own kind; Message pairs need full equality;
     * mixed kinds never match.
     */
    override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val tempOldItem = oldList[oldItemPosition]
        val tempNewItem = newList[newItemPosition]
        if (tempOldItem is InboxItem.EmptyItems && tempNewItem is InboxItem.EmptyItems) {
            return true
        }
        if (tempOldItem is InboxItem.Loading && tempNewItem is InboxItem.Loading) {
            return true
        }
        if (tempOldItem is InboxItem.Message && tempNewItem is InboxItem.Message) {
            return tempOldItem == tempNewItem
        }
        return false
    }

    /**
     * Like a, but Message pairs match on messageId alone, so messages differing only in other
     * fields still match.
     */
    override fun b(oldItemPosition: Int, newItemPosition: Int): Boolean {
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
