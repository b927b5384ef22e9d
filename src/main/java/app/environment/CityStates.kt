/*
 * Maps the Melbourne, Perth and Sydney JSON keys to PropertyState values, each defaulting to a
 * non-collapsed, untitled instance.
 */
package app.environment

import com.google.gson.annotations.SerializedName

class CityStates(
  @SerializedName("Melbourne") val melbourne: PropertyState = PropertyState(),
  @SerializedName("Perth") val perth: PropertyState = PropertyState(),
  @SerializedName("Sydney") val sydney: PropertyState = PropertyState()
)
