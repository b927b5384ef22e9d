/*
 * Turns reward eligibility records into a badge model with one count each for parking, dining and
 * hotel. groupRewards sorts the records by exact category name, and buildBadge reduces each
 * category through resolveEligibility. There, -1 means hide, 0 means show without a count, and a
 * positive value is the available count. No badge is returned when all three categories resolve to
 * -1.
 */
package rewards.model

import app.model2.RewardEligibility
import app.rewards.model.DiningModel
import app.rewards.model.HotelModel
import app.rewards.model.ParkingModel
import app.rewards.model.UserRewardsBadgeModel
import app.welreno.VenueLocator

class RewardsBadgeBuilder(private val allRewardsForBadge: List<RewardEligibility>?)
{
    /**
     * Example: canShow true with available 3 gives 3. Available 0 with eligible 2 gives 0. Both
     * counts 0 with earningLimitReached true also gives 0. Both counts 0 with no limit, or canShow
     * false, gives -1.
     */
    private fun resolveEligibility(canShow : Boolean,
                                   available : Int,
                                   eligible: Int,
                                   earningLimitReached: Boolean?) : Int
    {
        if (canShow)
        {
            if (available > 0)
            {
                return available
            }
            if (eligible > 0 || (earningLimitReached == true))
            {
                return 0
            }
        }
        return -1
    }

    /**
     * Category matching is case-sensitive, so "parking" is ignored. A later record with the same
     * category replaces an earlier one. A null input gives null, while an empty list gives a new
     * model with nothing assigned.
     */
    private fun groupRewards(rawRewards : List<RewardEligibility>?) : UserRewardsModelV2?
    {
        val allRewards = UserRewardsModelV2()

        rawRewards?.forEach { rewardEligibility ->

            //Parking Rewards
            if (rewardEligibility.rewardCategory.equals("PARKING", ignoreCase = false))
            {
                allRewards.parking = ParkingModel(rewardEligibility.availableRewards?.toList(),
                                                  rewardEligibility.eligibleRewards?.toList(),
                                                  rewardEligibility.earningLimitReached)
            }

            //Dining Rewards
            if (rewardEligibility.rewardCategory.equals("DINING", ignoreCase = false))
            {
                allRewards.dining = DiningModel(rewardEligibility.availableRewards?.toList(),
                                                rewardEligibility.eligibleRewards?.toList(),
                                                rewardEligibility.earningLimitReached)
            }

            //Hotel Rewards
            if (rewardEligibility.rewardCategory.equals("HOTEL", ignoreCase = false))
            {
                allRewards.hotel = HotelModel(rewardEligibility.availableRewards?.toList(),
                                              rewardEligibility.eligibleRewards?.toList(),
                                              rewardEligibility.earningLimitReached)
            }
        }

        return if (rawRewards == null)
        {
            null
        }
        else
        {
            allRewards
        }


    }

    /**
     * When userRewards is omitted, the default is grouped from the constructor's list on each
     * call. A null userRewards, or canShowRewardsCategories false, returns null.
     */
    fun buildBadge(canShowRewardsCategories : Boolean,
                   canShowDining : Boolean,
                   canShowParking : Boolean,
                   userRewards : UserRewardsModelV2? = groupRewards(allRewardsForBadge)) : UserRewardsBadgeModel?
    {
        var rewards : UserRewardsBadgeModel? = null

        if (canShowRewardsCategories && (userRewards!= null))
        {
            //dining
            val diningAvailable = userRewards.dining?.available?.size ?: 0
            val diningEligible  = userRewards.dining?.eligible?.size ?: 0
            val diningAmount    = resolveEligibility(canShowDining, diningAvailable, diningEligible, userRewards.dining?.earningLimitReached)

            //parking
            val parkingAvailable = userRewards.parking?.available?.size ?: 0
            val parkingEligible  = userRewards.parking?.eligible?.size ?: 0
            // Parking passes false for the limit, so a reached parking limit alone never turns -1
            // into 0.
            val parkingAmount    = resolveEligibility(canShowParking, parkingAvailable, parkingEligible, false)

            //hotel
            val hotelAvailable = userRewards.hotel?.available?.size ?: 0
            val hotelEligible  = userRewards.hotel?.eligible?.size ?: 0
            // Hotel has no show flag and is always evaluated.
            val hotelAmount    = resolveEligibility(true, hotelAvailable, hotelEligible, userRewards.hotel?.earningLimitReached)

            //create the badge model
            if ((parkingAmount != -1) || (diningAmount != -1)|| (hotelAmount != -1))
            {
                // Example: dining 0, parking -1 and hotel -1 still build a badge, because dining
                // isn't -1.
                rewards = UserRewardsBadgeModel(parkingAmount, diningAmount, hotelAmount, VenueLocator.instance.isFeatureEnabled)
            }
        }

        return rewards
    }
}
