/*
 * Gson model of a PIN update reply carrying access and refresh tokens and a patron id, where
 * absent fields stay null.
 */
package app.auth.pin

import com.google.gson.annotations.SerializedName

data class UpdatePinResponse(
    @SerializedName("accessToken") var accessToken: String? = null,
    @SerializedName("refreshToken") var refreshToken: String? = null,
    @SerializedName("unifiedPatronId") var unifiedPatronId: String? = null
)
