package app.environment

import com.google.gson.annotations.SerializedName as c_2

/**
 * Default arguments are evaluated per call, so each city gets its own PropertyState.
 */
class CityStates(
  @c_2("Melbourne") val melbourne: PropertyState = PropertyState(),
  @c_2("Perth") val perth: PropertyState = PropertyState(),
  @c_2("Sydney") val sydney: PropertyState = PropertyState()
)
