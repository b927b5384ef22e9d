/*
 * Fills a location request row with the gaming-offers-not-available text and calls gone() on its
 * call-to-action. The item's contents are never read, so every bound row looks the same.
 */
package app.rewards.viewholders

import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.LocationRequestViewHolderBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.rewards.redesign.main.adapter.MainListItem

class LocationRequestViewHolder(private val binding: LocationRequestViewHolderBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: MainListItem.GamingOffersUnavailable) {
        binding.requestCta.gone()
        binding.requestMessage.text = binding.requestMessage.resources.getText(R.string.reward_gaming_offers_banner_gaming_offers_not_available)
    }
}
