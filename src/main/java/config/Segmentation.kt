/*
 * Carries a member's tier, CPP and AccessToGaming values as nullable strings, mapped by Gson from
 * capitalised keys.
 */
package config

import com.google.gson.annotations.SerializedName

data class Segmentation(
    @SerializedName("Tier")
    val tier: String?,
    @SerializedName("CPP")
    val cpp: String?,
    @SerializedName("AccessToGaming")
    val accessToGaming: String?
)
