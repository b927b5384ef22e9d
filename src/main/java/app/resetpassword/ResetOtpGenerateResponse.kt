/*
 * Response of the reset OTP request, with the profile number and the error list mapped by Gson.
 */
package app.resetpassword

import com.google.gson.annotations.SerializedName

data class ResetOtpGenerateResponse(
    @SerializedName("UnifiedProfileNumber") private var unifiedProfileNumber: String?,
    @SerializedName("Errors") private var errors: List<String>
)
