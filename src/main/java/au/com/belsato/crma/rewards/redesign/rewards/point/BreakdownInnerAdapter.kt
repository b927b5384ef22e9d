/*
 * Shows a list of breakdown entries in a RecyclerView, each row with an optional remote icon, an
 * optional title and a number. Callers fill the list through setItems and set onClickItem; each
 * holder binds the item at its position and sends debounced clicks with that item to onClickItem.
 * Icon loads start from a local crown drawable and report back to ItemImageCallback, which can
 * tint the view.
 */
package au.com.belsato.crma.rewards.redesign.rewards.point

import android.graphics.PorterDuff
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model2.BreakdownItem
import app.util.loadImage
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setBlockingClickListener
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.RewardsCellPointItemBinding
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.utility.VoidCallbacks
import logging.Logger

class BreakdownInnerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<BreakdownItem> = ArrayList()
    var onClickItem : (BreakdownItem) -> Unit = {}

    override fun getItemCount(): Int = items.size
    /**
     * Clears and refills the same backing list, so an empty input leaves zero rows.
     */
    fun setItems(newItems: List<BreakdownItem>) {
        items.clear()
        items.addAll(newItems)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns ItemViewHolder, whatever the view
        // type.
        val itemViewHolder = holder as ItemViewHolder
        itemViewHolder.bind(items[position], onClickItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding : RewardsCellPointItemBinding = parent.inflateAdapter(RewardsCellPointItemBinding::inflate)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(val binding: RewardsCellPointItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: BreakdownItem, onClickItem : (BreakdownItem) -> Unit ) {
            // When iconId is null the image view is left alone, so a reused row keeps the icon and
            // tint from its previous item.
            item.iconId?.let { iconId ->
                binding.pointItemImage.run {
                    // Reset image before set image to valid the new image load properly.
                    colorFilter = null
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_crown_maud
                        )
                    )
                    loadImage(iconId, callback = ItemImageCallback(this, this@ItemViewHolder, iconId))
                }
            }
            // A null name likewise leaves the previous title on a reused row.
            item.name?.let { binding.pointItemTitle.text = it }
            binding.pointNumber.text = item.number
            // The listener is replaced on every bind so it captures the current item, not one
            // bound earlier to this view.
            itemView.setDebouncedClickListener { onClickItem.invoke(item) }
        }

        class ItemImageCallback(
            private val view: ImageView,
            private val holder: ItemViewHolder,
            private val url: String,
        ) :
            VoidCallbacks {
            override fun onPositive() {
                Logger.instance.error("Image load error URL ->$url")
            }

            /**
             * SRC_IN keeps the drawable's shape but paints it in maud_primary; the reset in bind
             * clears this tint before the next load.
             */
            override fun onNegative() {
                view.setColorFilter(
                    ContextCompat.getColor(holder.binding.root.context, R.color.maud_primary),
                    PorterDuff.Mode.SRC_IN
                )
            }

        }

    }


    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is BreakdownInnerAdapter.ItemViewHolder) {
            holder.itemView.setBlockingClickListener(null)
        }
    }
}
