/*
 * Shows a card collection of event items as either featured or small cards. updateItems picks the
 * card layout from the CallaRoItem variant, diffs the new events against the current rows and
 * swaps them in, and every row then shares that single view type. Each holder builds a width-sized
 * image URL, toggles the crown logo from loadImage's positive and negative callbacks, hides empty
 * texts and sends a GoDetailCallbackModel through callback on a tap.
 */
package au.com.belsato.crma.whatsonnew.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.CallaroCardCollectionFeaturedItemBinding
import au.com.belsato.crma.databinding.CallaroCardCollectionSmallItemBinding
import au.com.belsato.crma.extensions.inflateView
import au.com.belsato.crma.utility.SetWidthImage
import au.com.belsato.crma.utility.VoidCallbacks
import app.announcement.state.AnnouncementEvent
import app.announcement.state.GoDetailCallbackModel
import app.events.EventItem
import app.util.loadImage
import app.util.replaceBaseUrl
import app.util.setTextOrHide

class CardCollectionAdapter(private val context: Context) :
    RecyclerView.Adapter<CardCollectionAdapter.ItemHolder>() {

    /**
     * SMALL_ITEMS and FEATURED_ITEMS are also the view type values returned by getItemViewType and
     * matched in onCreateViewHolder.
     */
    companion object {
        private const val TAKE_OVERLAY_ITEMS = 3
        private const val SMALL_ITEMS = 1
        private const val FEATURED_ITEMS = 2
    }

    /**
     * Each entry is cast to EventItem when bound, so an entry of any other type throws
     * ClassCastException at that point.
     */
    private val listItems = mutableListOf<Any>()
    /**
     * One view type shared by every row. It is set from the kind of CallaRoItem last passed to
     * updateItems and stays -1 until then.
     */
    private var watsonItems = -1

    /**
     * Invoked with a GoDetailCallbackModel when a card is tapped; while null, taps do nothing.
     */
    var callback: ((AnnouncementEvent) -> Unit)? = null

    /**
     * Example: a FeaturedCardListItem with three events sets the view type to 2 and replaces the
     * rows with those three through a diff. Any other variant clears the rows with
     * notifyDataSetChanged and keeps the previous view type.
     */
    fun updateItems(item: CallaRoItem) {
        val items = when (item) {
            is CallaRoItem.CardCollectionSmallItem -> {
                watsonItems = SMALL_ITEMS
                item.list
            }

            is CallaRoItem.FeaturedCardListItem -> {
                watsonItems = FEATURED_ITEMS
                item.list
            }

            else -> emptyList()
        }
        if (!items.isNullOrEmpty()) {
            // The diff is calculated before listItems is cleared because CallaroDiffCallback
            // receives that same list object, which clear and addAll then change in place.
            val diffResult = DiffUtil.calculateDiff(CallaroDiffCallback(listItems, items))
            listItems.clear()
            listItems.addAll(items)
            diffResult.dispatchUpdatesTo(this)
        } else {
            listItems.clear()
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = listItems.size

    /**
     * Same type for every position; it can be -1 only while the list is empty, since any non-empty
     * update sets it first.
     */
    override fun getItemViewType(position: Int): Int = watsonItems

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return when (viewType) {
            FEATURED_ITEMS -> FeaturedHolder(parent.inflateView(R.layout.callaro_card_collection_featured_item))
            SMALL_ITEMS -> SmallHolder(parent.inflateView(R.layout.callaro_card_collection_small_item))
            else -> throw NotImplementedError()
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(listItems[position])
    }

    inner class FeaturedHolder(view: View) : ItemHolder(view) {
        val binding = CallaroCardCollectionFeaturedItemBinding.bind(itemView)

        override fun bind(model: Any) {
            with(model as EventItem) {
                // The one sized URL serves both the image and the tap payload, so the detail event
                // carries the URL that the card shows.
                val url = SetWidthImage.FeatureItem.buildUrl(eventImageURL?.replaceBaseUrl())

                itemView.setDebouncedClickListener {
                    callback?.invoke(GoDetailCallbackModel(entertainmentDetailGUID, entertainmentDetailURL, url))
                }

                binding.featureCardItemView.loadImage(url, callback = object : VoidCallbacks {
                    override fun onPositive() {
                        binding.featureCardCrownLogo.visibility = View.VISIBLE
                    }

                    override fun onNegative() {
                        binding.featureCardCrownLogo.visibility = View.GONE
                    }
                })

                binding.featureCardItemTitle.setTextOrHide(eventName)
                binding.featureCardItemSubTitle.setTextOrHide(eventRemainingTime)
            }
        }
    }

    inner class SmallHolder(view: View) : ItemHolder(view) {
        val binding = CallaroCardCollectionSmallItemBinding.bind(itemView)
        override fun bind(model: Any) {
            with(model as EventItem) {
                // Same flow as FeaturedHolder with the small width and an extra price line; the
                // click listener is set last here but still captures this bind's item and URL.
                val url = SetWidthImage.SmallItem.buildUrl(eventImageURL?.replaceBaseUrl())

                binding.smallCardImage.loadImage(url, callback = object : VoidCallbacks {
                    override fun onPositive() {
                        binding.smallCardCrownLogo.visibility = View.VISIBLE
                    }

                    override fun onNegative() {
                        binding.smallCardCrownLogo.visibility = View.GONE
                    }
                })

                binding.smallCardPrice.setTextOrHide(eventPriceRating)
                binding.smallCardTitle.setTextOrHide(eventName)
                binding.smallCardSubTitle.setTextOrHide(eventRemainingTime)

                itemView.setDebouncedClickListener {
                    callback?.invoke(GoDetailCallbackModel(entertainmentDetailGUID, entertainmentDetailURL, url))
                }
            }
        }
    }

    abstract class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(model: Any)
    }
}
