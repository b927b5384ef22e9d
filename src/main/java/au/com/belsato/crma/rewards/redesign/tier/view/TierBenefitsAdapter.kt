/*
 * Displays a flat list of benefit headers and benefit rows, choosing a holder type from each
 * item's class. setItems replaces the whole list. getItemViewType maps each item to a type,
 * onCreateViewHolder inflates the matching binding, and bind casts the item back to its model.
 * Taps on benefit rows go to onClickItem.
 */
package au.com.belsato.crma.rewards.redesign.tier.view

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setBlockingClickListener
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.ViewBenefitsHeaderBinding
import au.com.belsato.crma.databinding.ViewBenefitsItemBinding
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.rewards.redesign.tier.BenefitsItem
import au.com.belsato.crma.utility.VoidCallbacks
import logging.Logger
import app.util.loadImage

class TierBenefitsAdapter : RecyclerView.Adapter<TierBenefitsAdapter.BenefitViewHolder>() {

    /**
     * bind casts to a concrete model, so it depends on getItemViewType having chosen the holder
     * that matches the item's class.
     */
    abstract class BenefitViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(viewModel: BenefitsItem)
    }

    /**
     * This is an inner class so its click handler can reach the adapter's onClickItem.
     */
    inner class ItemViewHolder(val binding: ViewBenefitsItemBinding) : BenefitViewHolder(binding.root) {
        override fun bind(viewModel: BenefitsItem) {
            (viewModel as BenefitsItem.BenefitsItemModel).let { item ->
                itemView.setDebouncedClickListener {
                    // onClickItem is read at tap time, so assigning a new callback also applies to
                    // rows that are already bound.
                    onClickItem(item)
                }

                binding.nameText.setText(item.privilegeName)

                binding.itemImage.apply {
                    // The crown drawable is set before loading, so a reused view drops the
                    // previous row's image at once.
                    setImageResource(R.drawable.ic_crown_maud)
                    contentDescription = item.privilegeName
                    loadImage(item.iconUrl, R.drawable.ic_crown_maud, object : VoidCallbacks {
                        override fun onPositive() {
                            Logger.error("Image load error -> ${item.iconUrl}")
                        }

                        override fun onNegative() {
                            binding.itemImage.setColorFilter(
                                ContextCompat.getColor(binding.root.context, R.color.maud_primary),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    })
                }
            }
        }
    }

    class HeaderViewHolder(private val binding: ViewBenefitsHeaderBinding) : BenefitViewHolder(binding.root) {
        override fun bind(viewModel: BenefitsItem) {
            (viewModel as BenefitsItem.BenefitsTitleModel).let { item ->
                binding.titleText.text = item.title
            }
        }
    }

    // Region Variables
    private var items: MutableList<BenefitsItem> = mutableListOf()
    /**
     * Defaults to a no-op, so a tap before a callback is assigned does nothing.
     */
    var onClickItem: (BenefitsItem.BenefitsItemModel) -> Unit = { _ -> }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * getItemViewType yields only these two constants, so the else branch runs only for an
     * unexpected viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder =
        when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(parent.inflateAdapter(ViewBenefitsHeaderBinding::inflate))
            TYPE_ITEM -> ItemViewHolder(parent.inflateAdapter(ViewBenefitsItemBinding::inflate))
            else -> throw Throwable()
        }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onViewRecycled(holder: BenefitViewHolder) {
        super.onViewRecycled(holder)
        // Only item rows set a click listener in bind, so only they have it cleared here.
        if (holder is ItemViewHolder) {
            holder.itemView.setBlockingClickListener(null)
        }
    }

    /**
     * Copies the elements into the adapter's own list, treats null as empty, then redraws every
     * row.
     */
    fun setItems(list: List<BenefitsItem>?) {
        items.clear()
        items.addAll(list ?: emptyList())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else, so every BenefitsItem must be one of these two kinds.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is BenefitsItem.BenefitsTitleModel -> TYPE_HEADER
            is BenefitsItem.BenefitsItemModel -> TYPE_ITEM
        }
}
