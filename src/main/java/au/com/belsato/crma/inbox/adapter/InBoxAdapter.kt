/*
 * Shows inbox items as three kinds of row: messages, an empty-state block and a loading row.
 * getItemViewType maps each item's subtype to an ItemType ordinal, and onCreateViewHolder turns
 * that ordinal back into the matching holder. Each holder then casts the item to the subtype it
 * expects. updateItems swaps the list and dispatches DiffUtil changes.
 */
package au.com.belsato.crma.inbox.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.InboxEmptyItemBinding
import au.com.belsato.crma.databinding.InboxLoadingItemBinding
import au.com.belsato.crma.databinding.InboxPointItemBinding
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.extensions.setVisibleOrGone
import au.com.belsato.crma.inbox.InboxItem
import inbox.DiffCallback

class InBoxAdapter(
    var onClickItem: ((item: InboxItem) -> Unit)
) : RecyclerView.Adapter<InBoxAdapter.ItemHolder>() {

    /**
     * Backing list in display order; within this class only updateItems changes it, so positions
     * stay in step with the dispatched updates.
     */
    private val listData = mutableListOf<InboxItem>()

    inner class PointHolder(private val binding: InboxPointItemBinding) :
        ItemHolder(binding.root) {

        override fun bind(modelView: InboxItem) {
            val item = modelView as InboxItem.Message
            binding.inboxFragmentPoint.setVisibleOrGone(item.isPoint)
            binding.messageHeader.text = item.titleSubject
            binding.messageBody.text = item.subtitle
            binding.messageDate.text = item.timeLater
            // The listener is set again on every bind, so a recycled row reports the message it
            // shows now and not an earlier one.
            itemView.setDebouncedClickListener {
                onClickItem.invoke(item)
            }
        }
    }

    class EmptyHolder(private val binding: InboxEmptyItemBinding) :
        ItemHolder(binding.root) {
        override fun bind(modelView: InboxItem) {
            val item = modelView as InboxItem.EmptyItems
            binding.headerText.text = item.header
            binding.bodyText.text = item.body
        }
    }

    class LoadingHolder(binding: InboxLoadingItemBinding) :
        ItemHolder(binding.root) {
        /**
         * The loading row has no item data to show.
         */
        override fun bind(modelView: InboxItem) {
        }
    }

    enum class ItemType {
        ITEM_WITH_DOT,
        ITEM_EMPTY,
        ITEM_LOADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        // viewType is the ordinal that getItemViewType returns, so both sides agree even if the
        // enum entries are reordered; for example, ordinal 2 is ITEM_LOADING.
        return when (ItemType.values().get(viewType)) {
            ItemType.ITEM_WITH_DOT -> PointHolder(parent.inflateAdapter(InboxPointItemBinding::inflate))
            ItemType.ITEM_LOADING -> LoadingHolder(parent.inflateAdapter(InboxLoadingItemBinding::inflate))
            ItemType.ITEM_EMPTY -> EmptyHolder(parent.inflateAdapter(InboxEmptyItemBinding::inflate))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (listData[position]) {
            is InboxItem.Message -> ItemType.ITEM_WITH_DOT
            is InboxItem.EmptyItems -> ItemType.ITEM_EMPTY
            is InboxItem.Loading -> ItemType.ITEM_LOADING
        }.ordinal
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    fun updateItems(newItems: List<InboxItem>) {
        // The diff is computed against the old contents before they are cleared. Dispatching after
        // the swap lets rebinds read the new list.
        val result = DiffUtil.calculateDiff(DiffCallback(listData, newItems))
        listData.clear()
        listData.addAll(newItems)
        result.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(listData[position])
    }

    abstract class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: InboxItem)
    }
}
