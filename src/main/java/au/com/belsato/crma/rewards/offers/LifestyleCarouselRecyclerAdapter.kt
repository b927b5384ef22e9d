/*
 * Lists lifestyle offer carousels, one row per GridItem, binding each row to the two halves of
 * that item's carouselMap pair and to the optional offer-click callback. Every holder is built
 * with the see-all callback and the LifestyleTag caller, so see-all taps from these rows always
 * carry that tag.
 */
package au.com.belsato.crma.rewards.offers

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import au.com.belsato.crma.databinding.RewardsGamingOffersCarouselHolderBinding
import au.com.belsato.crma.extensions.inflateAdapter
import au.com.belsato.crma.rewards.redesign.main.RewardsOffersCaller
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.LifestyleCarouselHolder
import app.model2.EntertainmentItem

class LifestyleCarouselRecyclerAdapter(
    private val onSeeAllCallback: (String, List<EntertainmentItem>, RewardsOffersCaller) -> Unit,
    private val onClickOffer: ((EntertainmentItem) -> Unit)?,
) : ListAdapter<OfferCarouselState.GridItem, LifestyleCarouselHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: LifestyleCarouselHolder, position: Int) {
        holder.bind(currentList[position].carouselMap.first, currentList[position].carouselMap.second, onClickOffer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifestyleCarouselHolder {
        val binding = parent.inflateAdapter(RewardsGamingOffersCarouselHolderBinding::inflate)
        return LifestyleCarouselHolder(binding, onSeeAllCallback, RewardsOffersCaller.LifestyleTag)
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<OfferCarouselState.GridItem>() {
        override fun areItemsTheSame(
            oldItem: OfferCarouselState.GridItem,
            newItem: OfferCarouselState.GridItem
        ): Boolean {
            // Identity uses full equality, so an edited item counts as a removal plus an
            // insertion, not an in-place change. areContentsTheSame is then only reached for equal
            // items, where it always returns true.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: OfferCarouselState.GridItem,
            newItem: OfferCarouselState.GridItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
