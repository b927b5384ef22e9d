package app.environment

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields default to fresh CityStates, so no constructor arguments are needed.
 */
data class BannerState(
  @c_2("Callaro") val callaro: CityStates = CityStates(),
  @c_2("Rewards") val rewards: CityStates = CityStates(),
)
