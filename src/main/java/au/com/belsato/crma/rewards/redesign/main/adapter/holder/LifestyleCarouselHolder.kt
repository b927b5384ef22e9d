/*
 * Renders one titled carousel of entertainment offers inside the rewards list. bind shows at most
 * five offers through a fresh LifestyleItemRecyclerAdapter that forwards offer taps to
 * onClickOffer. The see-all button, when shown, hands the title, the full uncapped list and the
 * caller given to the constructor to onSeeAllCallback.
 */
package au.com.belsato.crma.rewards.redesign.main.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import app.model2.EntertainmentItem
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.RewardsGamingOffersCarouselHolderBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.rewards.redesign.main.RewardsOffersCaller
import au.com.belsato.crma.whatsonnew.adapter.PercentLayoutManager

class LifestyleCarouselHolder(
    private val binding: RewardsGamingOffersCarouselHolderBinding,
    private val onSeeAllCallback: (String, List<EntertainmentItem>, RewardsOffersCaller) -> Unit,
    private val caller: RewardsOffersCaller
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        title: String,
        offers: List<EntertainmentItem>,
        onClickOffer: ((EntertainmentItem) -> Unit)?
    ) {
        binding.titleText.text = title
        binding.seeAllButton.apply {
            // The carousel shows at most 5 offers; "see all" only when there are more
            if (offers.size <= 5) {
                gone()
            } else {
                show()
                setDebouncedClickListener {
                    onSeeAllCallback(title, offers, caller)
                }
            }
        }
        binding.offersRecyclerView.apply {
            layoutManager = PercentLayoutManager(context)
            // A new adapter on every bind means a recycled holder never keeps the previous row's
            // offers or click handler.
            val rewardsOffersRecyclerAdapter = LifestyleItemRecyclerAdapter(onClickOffer)
            // With 7 offers, 5 appear in the carousel while see-all still receives all 7.
            rewardsOffersRecyclerAdapter.submitList(offers.take(5))
            adapter = rewardsOffersRecyclerAdapter
        }
    }
}
