/*
 * Binds the rewards-for-you section: a heading and a view-all link from localized content, then
 * three icon badges for parking, dining and hotel. Each badge gets a drawable, a count from
 * UserRewardsBadgeModel and a localized label. Every tap becomes a RewardsAction passed to the
 * callback given to bind.
 */
package au.com.belsato.crma.rewards.redesign.main.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import app.rewards.model.UserRewardsBadgeModel
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.TempRewardsMainRewardsViewNewBinding
import au.com.belsato.crma.extensions.setVisibleOrGone
import au.com.belsato.crma.rewards.redesign.main.RewardsAction

class RewardHolder(
    private val binding: TempRewardsMainRewardsViewNewBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: UserRewardsBadgeModel, onActionClick: (RewardsAction) -> Unit) {
        binding.yourRewardText.text = ContentKey.RewardsForYouHeading.getLocalizedContent()
        binding.viewRewardsButton.text = ContentKey.RewardsForYouLink.getLocalizedContent()
        binding.viewRewardsButton.setDebouncedClickListener {
            onActionClick(RewardsAction.ALL_REWARDS)
        }
        // The view-all button shows only when showBenefits is true. Its text and listener are
        // still set on every bind, so the button works if a later bind turns the flag on.
        binding.viewRewardsButton.setVisibleOrGone(model.showBenefits)
        binding.iconParkingView.setIconBadge(
            R.drawable.main_parking,
            model.parkingCount,
            ContentKey.RewardsIconLabelParking.getLocalizedContent()
        )
        binding.iconDiningView.setIconBadge(
            R.drawable.main_restaurants,
            model.diningCount,
            ContentKey.RewardsIconLabelDining.getLocalizedContent()
        )
        binding.iconHotelView.setIconBadge(
            R.drawable.main_hotel,
            model.hotelCount,
            ContentKey.RewardsIconLabelHotel.getLocalizedContent()
        )
        // Each icon maps to a fixed action, PARKING, DINING or HOTEL, and its listener is set
        // whatever its count is.
        binding.iconParkingView.setDebouncedClickListener {
            onActionClick(RewardsAction.PARKING)
        }
        binding.iconDiningView.setDebouncedClickListener {
            onActionClick(RewardsAction.DINING)
        }
        binding.iconHotelView.setDebouncedClickListener {
            onActionClick(RewardsAction.HOTEL)
        }
    }

}
