package app.auth.pin

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Absent fields keep their defaults: no methods gives null, and no challenge is required.
 */
data class EligibilityIdResponse(
    @JsonName("EligibleOTPMethods") var eligibleOTPMethods: List<ValidMethods>? = null,
    @JsonName("ChallengeRequired") var challengeRequired: Boolean = false
) {
    data class ValidMethods(
        @JsonName("Method") val method: String? = null,
        @JsonName("Value") val value: String? = null
    )
}
