/*
 * Reset password update response, where Gson fills the profile number and the refresh and access
 * tokens.
 */
package app.resetpassword

import com.google.gson.annotations.SerializedName

data class ResetUpdatePassResponse(
    @SerializedName("UnifiedProfileNumber") private var patronId: String?,
    @SerializedName("RefreshToken") var refreshToken: String?,
    @SerializedName("AccessToken") var accessToken: String?
)
