/*
 * Shows a list of EntertainmentItem offers as small cards in a RecyclerView, with an optional
 * header row above them that gives the result count. getItemViewType marks position 0 as the
 * header only when enableHeader is true. onCreateViewHolder maps that ordinal back through
 * ItemType.entries to choose a holder. onBindViewHolder shifts the position by one to index the
 * list when the header is present. Tapping a card passes its bound item to the optional callback.
 */
package au.com.belsato.crma.rewards.redesign.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model2.EntertainmentItem
import app.util.loadImage
import app.util.replaceBaseUrl
import app.util.setTextOrHide
import au.com.belsato.crma.core.ui.setBlockingClickListener
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.CallaroCardCollectionSmallItemBinding
import au.com.belsato.crma.databinding.CallaroItemCountItemBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.inflateBinding
import au.com.belsato.crma.utility.SetWidthImage
import au.com.belsato.crma.utility.VoidCallbacks

class UserOffersView {

    class RewardsOffersAdapter(
        private val list: List<EntertainmentItem>,
        private val callback: ((EntertainmentItem) -> Unit)?,
        private val enableHeader: Boolean = true
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The ordinals of these entries (Header 0, Item 1) are the view-type ints that
         * getItemViewType returns and onCreateViewHolder decodes.
         */
        enum class ItemType { Header, Item }

        class OfferHolder(val binding: CallaroCardCollectionSmallItemBinding) : RecyclerView.ViewHolder(binding.root) {
            fun onBind(model: EntertainmentItem, callback: ((EntertainmentItem) -> Unit)?) {
                // The URL comes from model.image after replaceBaseUrl, then goes through
                // SetWidthImage.SmallItem.
                val imageUrl = SetWidthImage.SmallItem.buildUrl(model.image.replaceBaseUrl())

                // The crown logo is shown only when the load callback reports onPositive and is
                // hidden on onNegative, so it follows the image load result.
                binding.smallCardImage.loadImage(imageUrl, callback = object :
                    VoidCallbacks {
                    override fun onPositive() {
                        binding.smallCardCrownLogo.visibility = View.VISIBLE
                    }

                    override fun onNegative() {
                        binding.smallCardCrownLogo.visibility = View.GONE
                    }

                })
                // The price is hidden for every offer card.
                binding.smallCardPrice.gone()
                binding.smallCardTitle.setTextOrHide(model.name)
                binding.smallCardSubTitle.setTextOrHide(model.eventRemainingTime)
                itemView.setDebouncedClickListener { callback?.invoke(model) }
            }
        }

        class HeaderHolder(private val binding: CallaroItemCountItemBinding): RecyclerView.ViewHolder(binding.root){
            fun setCount(count: Int){
                // Only a count of exactly 1 gets the singular wording; 0 gives "Found 0 results".
                binding.titleSimpleText.text = if(count != 1) {
                    "Found $count results"
                }else{
                    "Found 1 result"
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // viewType must be one of the ordinals from getItemViewType, and any type other than
            // Header gets an offer card.
            return when (ItemType.entries[viewType]) {
                ItemType.Header -> HeaderHolder(parent.inflateBinding(CallaroItemCountItemBinding::inflate))
                else -> OfferHolder(parent.inflateBinding(CallaroCardCollectionSmallItemBinding::inflate))
            }
        }

        /**
         * With the header enabled, 5 offers give 6 rows.
         */
        override fun getItemCount() = if (enableHeader) list.size + 1 else list.size

        override fun getItemViewType(position: Int): Int =
            if (enableHeader && position == 0) ItemType.Header.ordinal else ItemType.Item.ordinal

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            holder.itemView.setBlockingClickListener(null)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is HeaderHolder -> holder.setCount(list.size)
                is OfferHolder -> {
                    val item = if (enableHeader)
                        // With the header enabled, position 1 maps to list[0], because position 0
                        // is the header row.
                        list[position - 1]
                    else
                        list[position]

                    holder.onBind(item, callback)
                }
            }
        }


    }
}
