/*
 * Tells DiffUtil how two ListItem lists differ. Any two SimpleModel entries count as the same
 * item, and their contents match only when both name and checked match.
 */
package au.com.belsato.crma.feature.common.aml

import androidx.recyclerview.widget.DiffUtil

class ListDiffCallback(
    private val oldList: List<ListItem>,
    private val newList: List<ListItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]

        if (old is ListItem.SimpleModel && new is ListItem.SimpleModel) {
            // For example, "A" unchecked against "A" checked is the same item with changed
            // contents, so the row rebinds in place.
            return old.checked == new.checked && old.name == new.name
        }
        return false
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]

        val a = old as? ListItem.SimpleModel
        val b = new as? ListItem.SimpleModel

        return a != null && b != null
    }
}
