/*
 * Gson request body naming a delivery method and a challenge string for one-time-password
 * generation.
 */
package app.auth.pin

import com.google.gson.annotations.SerializedName

data class OtpGenerateBody(
    @SerializedName("deliveryMethod") var deliveryMethod: String?,
    @SerializedName("challenge") var challenge: String?
)
