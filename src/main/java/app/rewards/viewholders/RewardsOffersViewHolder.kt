/*
 * Binds an offers row: it sets the header and attaches a new RewardsOffersAdapter over the model's
 * member offers, passing along the optional click handler. The inner list has a fixed size and
 * nested scrolling off, so it moves with the outer list.
 */
package app.rewards.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.model2.EntertainmentItem
import au.com.belsato.crma.databinding.TempRewardsMainOfferViewBinding
import au.com.belsato.crma.rewards.redesign.main.adapter.MainListItem
import au.com.belsato.crma.rewards.redesign.view.UserOffersView.RewardsOffersAdapter

class RewardsOffersViewHolder(
    private val binding: TempRewardsMainOfferViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MainListItem.OffersItem, onClick: ((EntertainmentItem) -> Unit)?) {
        val rewards = item.model
        binding.headerText.text = item.headerText
        binding.recyclerView.adapter = RewardsOffersAdapter(rewards.memberOffer, onClick, false)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.isNestedScrollingEnabled = false
    }
}
