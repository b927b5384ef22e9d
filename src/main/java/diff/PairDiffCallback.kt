/*
 * Lets DiffUtil compare lists of string-int pairs.
 */
package diff

import androidx.recyclerview.widget.DiffUtil

class PairDiffCallback(
    private val oldList: List<Pair<String, Int>>,
    private val newList: List<Pair<String, Int>>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items match only when both the string and the number are equal, so areContentsTheSame is
        // reached only for pairs that are already equal and returns true there.
        return oldList[oldItemPosition].first == newList[newItemPosition].first &&
            oldList[oldItemPosition].second == newList[newItemPosition].second
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
