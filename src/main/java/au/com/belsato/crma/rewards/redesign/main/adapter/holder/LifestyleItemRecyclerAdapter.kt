/*
 * Displays entertainment offers as small cards in a ListAdapter. onCreateViewHolder inflates one
 * card binding per holder, and onBindViewHolder passes the item at that position, together with
 * the shared nullable click handler, to ItemViewHolder.bind. EntertainmentDiffCallback lets
 * submitList work out which cards changed. The crown logo's visibility follows the result of each
 * image load.
 */
package au.com.belsato.crma.rewards.redesign.main.adapter.holder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model2.EntertainmentItem
import app.util.loadImage
import app.util.replaceBaseUrl
import app.util.setTextOrHide
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.CallaroCardCollectionSmallItemBinding
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.utility.SetWidthImage
import au.com.belsato.crma.utility.VoidCallbacks

class LifestyleItemRecyclerAdapter(
    private val onClickOffer: ((EntertainmentItem) -> Unit)?
) : ListAdapter<EntertainmentItem, LifestyleItemRecyclerAdapter.ItemViewHolder>(
    EntertainmentDiffCallback()
) {
    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {
        holder.bind(
            currentList[position],
            onClickOffer
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val itemBinding = parent.inflateAdapter(CallaroCardCollectionSmallItemBinding::inflate)
        return ItemViewHolder(itemBinding)
    }

    class ItemViewHolder(
        private val binding: CallaroCardCollectionSmallItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: EntertainmentItem, function: ((EntertainmentItem) -> Unit)?) {
            // The URL is the event image URL after replaceBaseUrl, passed through
            // SetWidthImage.SmallItem.buildUrl; a null eventImageURL reaches buildUrl as null.
            binding.smallCardImage.loadImage(
                url = SetWidthImage.SmallItem.buildUrl(
                    model.eventImageURL?.replaceBaseUrl()
                ),
                callback = object : VoidCallbacks {
                    // onPositive shows the crown logo and onNegative hides it, so its visibility
                    // is set by whichever callback loadImage invokes for this card.
                    override fun onPositive() {
                        binding.smallCardCrownLogo.visibility = View.VISIBLE
                    }

                    override fun onNegative() {
                        binding.smallCardCrownLogo.visibility = View.GONE
                    }
                }
            )
            binding.smallCardPrice.setTextOrHide(model.eventPriceRating)
            binding.smallCardTitle.setTextOrHide(model.eventName)
            binding.smallCardSubTitle.setTextOrHide(model.eventRemainingTime)
            // With a null handler the card still accepts clicks, but nothing happens.
            binding.root.setDebouncedClickListener {
                function?.invoke(model)
            }
        }
    }

    /**
     * Both checks use equals on the whole item, so any changed field makes it a different item,
     * and DiffUtil removes and inserts that card instead of rebinding it in place.
     */
    private class EntertainmentDiffCallback : DiffUtil.ItemCallback<EntertainmentItem>() {
        override fun areItemsTheSame(
            oldItem: EntertainmentItem,
            newItem: EntertainmentItem
        ) = isSameItem(oldItem, newItem)

        override fun areContentsTheSame(
            oldItem: EntertainmentItem,
            newItem: EntertainmentItem
        ) = isSameContent(oldItem, newItem)

        fun isSameItem(
            oldItem: EntertainmentItem,
            newItem: EntertainmentItem
        ) = oldItem == newItem

        fun isSameContent(
            oldItem: EntertainmentItem,
            newItem: EntertainmentItem
        ) = oldItem == newItem
    }
}
