/*
 * Gson model of a reply listing one-time-password delivery methods and a challenge-required flag.
 */
package app.auth.pin

import com.google.gson.annotations.SerializedName

data class EligibilityIdResponse(
    @SerializedName("EligibleOTPMethods") var eligibleOTPMethods: List<ValidMethods>? = null,
    @SerializedName("ChallengeRequired") var challengeRequired: Boolean = false
) {
    data class ValidMethods(
        @SerializedName("Method") val method: String? = null,
        @SerializedName("Value") val value: String? = null
    )
}
