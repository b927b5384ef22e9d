package app.auth.pin

import com.google.gson.annotations.SerializedName as JsonName

data class OtpGenerateResponse(
    @JsonName("UnifiedPatronNumber") var unifiedPatronNumber: String? = null,
    @JsonName("Method") var method: Method? = null
) {
    /**
     * This nested object has its own Method key, so the JSON reads Method.Method.
     */
    data class Method(
        @JsonName("Method") var method: String? = null,
        @JsonName("Value") var value: String? = null
    )
}
