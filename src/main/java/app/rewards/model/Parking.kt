package app.rewards.model

import app.model2.AvailableReward
import app.model2.EligibleReward

/**
 * Same shape as Dining and Hotel; lists and limit flag may be null.
 */
data class Parking(
    val available: List<AvailableReward>?,
    val eligible:List<EligibleReward>?,
    val earningLimitReached: Boolean?
)
