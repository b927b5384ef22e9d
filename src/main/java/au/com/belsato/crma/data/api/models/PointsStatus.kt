package au.com.belsato.crma.data.api.models

import au.com.belsato.crma.rewards.Tier

/**
 * Carries info on the status of a user after that user earns points and points breakdown today.
 *
 * @param tier the user's tier
 * @param pointsEarnedToday the points earned today
 * @param totalPoints the sum of the points the user has so far in the participating program
 * @param dollarValue the dollar value of the points
 * @param breakdownToday A breakdown of the reward points earned today assigned to each participating program
 */
data class PointsStatus(
    val tier: Tier,
    val pointsEarnedToday: Int,
    val totalPoints: Int,
    val melbournePoints: Int,
    val perthPoints: Int,
    val dollarValue: Int,
    val breakdownToday: List<RewardsPointsStatusCreditsModel.Points.TotalPointsBreakdownToday>?
)
