/*
 * Gson model holding two CityStates groups, each defaulting to a fresh empty instance.
 */
package app.environment

import com.google.gson.annotations.SerializedName

data class BannerState(
  @SerializedName("Callaro") val callaro: CityStates = CityStates(),
  @SerializedName("Rewards") val rewards: CityStates = CityStates(),
)
