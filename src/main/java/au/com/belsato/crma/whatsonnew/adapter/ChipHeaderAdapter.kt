/*
 * Shows category chips in a RecyclerView and reports taps by row position. Callers push data
 * through updateItems, which stores the selectable mode, diffs the held list against the new one,
 * refills the held list and then dispatches the changes. Binding and item count read that same
 * held list. The mode picks one of two view holders for every row, and both send the tapped row's
 * position to the callback.
 */
package au.com.belsato.crma.whatsonnew.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.CallaroSubcategoryChipItemBinding
import au.com.belsato.crma.databinding.CallaroViewCategoryClickableItemBinding
import au.com.belsato.crma.extensions.inflateView
import app.announcement.state.ChipCategoryModel
import app.announcement.state.DiffCallback

class ChipHeaderAdapter(val onClickCallback: (Int) -> Unit) :
    RecyclerView.Adapter<ChipHeaderAdapter.BaseViewHolder>() {

    /**
     * Read by binding and item count. Here it changes only in updateItems, where it is refilled
     * after the diff is computed so the diff still sees the old contents.
     */
    val oldItems: MutableList<ChipCategoryModel> = mutableListOf()
    /**
     * Applies to all rows at once, not per item, and is true until the first updateItems call.
     */
    private var isSelectable = true

    companion object {
        const val CHECKABLE_RANK = 0
        const val CLICKABLE_RANK = 1
    }

    inner class CategoryCheckableViewHolder(view: View) : BaseViewHolder(view) {
        private val binding: CallaroSubcategoryChipItemBinding =
            CallaroSubcategoryChipItemBinding.bind(view)

        override fun bind(item: ChipCategoryModel) {
            with(binding.callaroChipsCategory) {
                text = item.title
                isChecked = item.isSelect
                
                setDebouncedClickListener {
                    // adapterPosition is read at click time rather than captured at bind, so the
                    // callback gets the row's current position after diffs move it. It can be
                    // RecyclerView.NO_POSITION while the row is being removed.
                    onClickCallback.invoke(adapterPosition)
                }
            }
        }
    }

    inner class CategoryClickableViewHolder(view: View) : BaseViewHolder(view) {
        private val binding: CallaroViewCategoryClickableItemBinding =
            CallaroViewCategoryClickableItemBinding.bind(view)

        override fun bind(item: ChipCategoryModel) {
            with(binding.viewCategoryClickableText) {
                text = item.title
                
                setDebouncedClickListener {
                    onClickCallback.invoke(adapterPosition)
                }
            }
        }
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: ChipCategoryModel)
    }

    /**
     * Only the two rank values from getItemViewType reach here; any other view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            CHECKABLE_RANK -> CategoryCheckableViewHolder(
                parent.inflateView(R.layout.callaro_subcategory_chip_item)
            )
            CLICKABLE_RANK -> CategoryClickableViewHolder(
                parent.inflateView(R.layout.callaro_view_category_clickable_item)
            )
            else -> throw IllegalArgumentException("Item type not found in items")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(oldItems[position])
    }

    // Selectable lists show checkable chips, otherwise plain clickable buttons
    override fun getItemViewType(position: Int): Int {
        return if (isSelectable) CHECKABLE_RANK else CLICKABLE_RANK
    }

    override fun getItemCount(): Int {
        return oldItems.size
    }

    fun updateItems(newList: List<ChipCategoryModel>, isSelectable: Boolean) {
        this.isSelectable = isSelectable
        // Computed before oldItems is cleared because DiffCallback is handed the live oldItems
        // list. Clearing it first would diff an empty list against the new one.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(oldItems, newList))
        oldItems.clear()
        oldItems.addAll(newList)
        diffResult.dispatchUpdatesTo(this)
    }
}
