package config

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable but have no defaults; each must be passed, null allowed.
 */
data class Segmentation(
    @c_2("Tier")
    val tier: String?,
    @c_2("CPP")
    val cpp: String?,
    @c_2("AccessToGaming")
    val accessToGaming: String?
)
