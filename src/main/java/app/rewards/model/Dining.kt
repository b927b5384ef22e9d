/*
 * Holds dining rewards: available and eligible lists plus an earning-limit flag, all nullable.
 */
package app.rewards.model

import app.model2.AvailableReward
import app.model2.EligibleReward

data class DiningModel(
    val available: List<AvailableReward>?,
    val eligible:List<EligibleReward>?,
    val earningLimitReached: Boolean?
)
