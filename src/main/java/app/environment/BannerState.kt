package app.environment

import ah.c_2

/**
 * Both fields default to fresh CityStates, so no constructor arguments are needed.
 */
data class BannerState(
  @c_2("Callaro") val callaro: CityStates = CityStates(),
  @c_2("Rewards") val rewards: CityStates = CityStates(),
)
