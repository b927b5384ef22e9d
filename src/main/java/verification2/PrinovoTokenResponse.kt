package verification2

import com.google.gson.annotations.SerializedName

/**
 * The answer of GET prinovo/v1/token: the JWT that prepares the ID-verification SDK.
 */
data class PrinovoTokenResponse(
    @SerializedName("Token")
    val token: String? = null
)
