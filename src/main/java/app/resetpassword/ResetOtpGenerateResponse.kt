package app.resetpassword

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both fields are private. errors is declared non-null.
 */
data class ResetOtpGenerateResponse(
    @c_2("UnifiedProfileNumber") private var unifiedProfileNumber: String?,
    @c_2("Errors") private var errors: List<String>
)
