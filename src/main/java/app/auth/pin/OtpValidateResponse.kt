/*
 * Gson model of a one-time-password validation reply.
 */
package app.auth.pin

import com.google.gson.annotations.SerializedName

data class OtpValidateResponse(
    @SerializedName("UnifiedPatronNumber") var unifiedPatronNumber: String? = null,
    @SerializedName("PinUpdateToken") var pinResetToken: String? = null
)
