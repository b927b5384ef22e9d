package app.rewards.model

import app.model2.AvailableReward
import app.model2.EligibleReward

/**
 * Same shape as DiningModel and HotelModel; lists and limit flag may be null.
 */
data class ParkingModel(
    val available: List<AvailableReward>?,
    val eligible:List<EligibleReward>?,
    val earningLimitReached: Boolean?
)
