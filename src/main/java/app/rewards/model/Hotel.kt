package app.rewards.model

import app.model2.AvailableReward
import app.model2.EligibleReward

/**
 * Same shape as DiningModel and ParkingModel; every field may be null.
 */
data class HotelModel(
    val available: List<AvailableReward>?,
    val eligible:List<EligibleReward>?,
    val earningLimitReached: Boolean?
)
