/*
 * Lets RecyclerView's DiffUtil compare an old and a new list of occupation rows. Each position is
 * checked in two steps: its type decides whether two rows are the same row, and its fields decide
 * whether that row must be redrawn.
 */
package au.com.belsato.crma.feature.common.aml.presentation.occupation

import androidx.recyclerview.widget.DiffUtil

class OccupationDiffCallback(
    private val oldList: List<OccupationItem>,
    private val newList: List<OccupationItem>
) :
    DiffUtil.Callback() {

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize() = oldList.size

    // same contents: equal name, and for simple items also the same checked state
    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        // Rows of different subtypes fall to else and count as changed. The fields are compared
        // here directly, not through the equals overrides in OccupationItem.
        return when {
            old is OccupationItem.AllOccupationButtonItem && new is OccupationItem.AllOccupationButtonItem -> old.name == new.name
            old is OccupationItem.SimpleItem && new is OccupationItem.SimpleItem -> old.checked == new.checked && old.name == new.name
            old is OccupationItem.HotFoundItem && new is OccupationItem.HotFoundItem -> old.name == new.name
            else -> false
        }
    }

    // items of the same type count as the same item
    override fun areItemsTheSame(
        old: Int,
        new: Int
    ): Boolean {
        val _old = oldList[old]
        val _new = newList[new]
        return when {
            // Any old SimpleItem can pair with any new one, so only the contents check separates a
            // renamed row from an unchanged one.
            _old is OccupationItem.SimpleItem && _new is OccupationItem.SimpleItem -> true
            _old is OccupationItem.AllOccupationButtonItem && _new is OccupationItem.AllOccupationButtonItem -> true
            _old is OccupationItem.HotFoundItem && _new is OccupationItem.HotFoundItem -> true
            else -> false

        }
    }
}
