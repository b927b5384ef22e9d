/*
 * Holds titles and points-to-next-credit data for the status credit line indicator, with separate
 * gaming and lifestyle entries.
 */
package app.rewards.statuscredit

import rewards.credits.PointsToNextCredit

data class StatusCreditsLineIndicatorViewModel(
    val pointTitle: String,
    val pointSubtitle: String,
    val indicators: List<PointsToNextCredit>?,
    val gamingPointsToNextCreditViewModel: PointsToNextCredit?,
    val lifeStylePointsToNextCreditViewModel: PointsToNextCredit?,
)
