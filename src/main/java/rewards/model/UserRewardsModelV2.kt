/*
 * Mutable holder for a user's parking, dining and hotel rewards, each absent by default.
 */
package rewards.model

import app.rewards.model.DiningModel
import app.rewards.model.HotelModel
import app.rewards.model.ParkingModel

data class UserRewardsModelV2(
    var parking: ParkingModel? = null,
    var dining: DiningModel? = null,
    var hotel: HotelModel? = null
)
