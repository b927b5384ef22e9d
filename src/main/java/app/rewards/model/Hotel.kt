package app.rewards.model

import app.model2.AvailableReward
import app.model2.EligibleReward

/**
 * Same shape as Dining and Parking; every field may be null.
 */
data class Hotel(
    val available: List<AvailableReward>?,
    val eligible:List<EligibleReward>?,
    val earningLimitReached: Boolean?
)
