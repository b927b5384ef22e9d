/*
 * Gson model of a one-time-password generation reply, carrying the patron number and a delivery
 * method with its value.
 */
package app.auth.pin

import com.google.gson.annotations.SerializedName

data class OtpGenerateResponse(
    @SerializedName("UnifiedPatronNumber") var unifiedPatronNumber: String? = null,
    @SerializedName("Method") var method: Method? = null
) {
    data class Method(
        @SerializedName("Method") var method: String? = null,
        @SerializedName("Value") var value: String? = null
    )
}
