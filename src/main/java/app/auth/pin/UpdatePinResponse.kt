package app.auth.pin

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Each field stays null when the response leaves it out.
 */
data class UpdatePinResponse(
    @JsonName("accessToken") var accessToken: String? = null,
    @JsonName("refreshToken") var refreshToken: String? = null,
    @JsonName("unifiedPatronId") var unifiedPatronId: String? = null
)
