package app.auth.pin

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The JSON key PinUpdateToken is read into pinResetToken, so the names differ.
 */
data class OtpValidateResponse(
    @JsonName("UnifiedPatronNumber") var unifiedPatronNumber: String? = null,
    @JsonName("PinUpdateToken") var pinResetToken: String? = null
)
