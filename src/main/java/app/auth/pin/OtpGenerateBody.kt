package app.auth.pin

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Keys are lower camel case, unlike the capitalized keys in the responses.
 */
data class OtpGenerateBody(
    @JsonName("deliveryMethod") var deliveryMethod: String?,
    @JsonName("challenge") var challenge: String?
)
