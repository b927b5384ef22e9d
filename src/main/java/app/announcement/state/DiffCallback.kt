/*
 * Compares two chip lists for DiffUtil. It matches chips by title and reports a content change
 * when any field differs, including selection.
 */
package app.announcement.state

import androidx.recyclerview.widget.DiffUtil

class DiffCallback(private val oldList:List<ChipCategoryModel>,private val newList:List<ChipCategoryModel>): DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity compares title only, so a chip whose selection differs is treated as
        // changed.
        return oldList[oldItemPosition].title==newList[newItemPosition].title
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses data-class equals over both title and isSelect, so this is true only when both
        // fields agree.
        return oldList[oldItemPosition]==newList[newItemPosition]
    }

}
