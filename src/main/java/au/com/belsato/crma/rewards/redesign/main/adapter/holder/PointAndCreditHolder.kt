/*
 * Fills the points card and the status-credits card from a ScoringIndicators list item, showing or
 * hiding each card by whether its data is present. Headings and link labels come from ContentKey
 * localized content, and the values come from the item. Each link tap reports its own
 * RewardsAction through the callback passed to bind.
 */
package au.com.belsato.crma.rewards.redesign.main.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.TempRewardsMainPointsCreditViewBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.rewards.redesign.main.RewardsAction
import au.com.belsato.crma.rewards.redesign.main.adapter.MainListItem

class PointAndCreditHolder(
    private val binding: TempRewardsMainPointsCreditViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: MainListItem, onActionClick: (RewardsAction) -> Unit) {
        // This unchecked cast throws ClassCastException for any other MainListItem, so the adapter
        // must send only ScoringIndicators here.
        with(model as MainListItem.ScoringIndicators) {
            point?.let {
                // The card is set back to VISIBLE on purpose, because a recycled holder may have
                // hidden it in an earlier bind where point was null.
                binding.mainItemsPointCard.visibility = View.VISIBLE
                binding.pointsTitle.text = ContentKey.RewardsTotalPointsHeading.getLocalizedContent()
                binding.pointsTodayValue.text = it.todayPointsText
                binding.mainItemsPointsMoreDetailsButton.text =ContentKey.RewardsTotalPointsLink.getLocalizedContent()
                binding.mainItemsPointsMoreDetailsButton.setDebouncedClickListener { onActionClick(RewardsAction.POINTS_MORE) }
            } ?: run {
                binding.mainItemsPointCard.gone()
            }

            // Credits follow the same pattern as points: null hides the card, otherwise it is
            // shown again and filled.
            credits?.let {
                binding.statusCreditsCard.visibility = View.VISIBLE
                binding.statusCreditsTitle.text = ContentKey.RewardsStatusCreditHeading.getLocalizedContent()
                binding.statusCreditsEarnedValue.text = it.earnedBalanceText
                binding.statusCreditsButton.text = ContentKey.RewardsStatusCreditLink.getLocalizedContent()
                binding.statusCreditsButton.setDebouncedClickListener { onActionClick(RewardsAction.CREDITS_MORE) }
            } ?: run {
                binding.statusCreditsCard.gone()
            }

        }
    }
}
