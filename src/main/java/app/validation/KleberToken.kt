/*
 * Gson maps the KleberTemporaryToken and Expiry JSON keys onto a token string and its expiry Date.
 */
package app.validation

import com.google.gson.annotations.SerializedName
import java.util.Date

data class TemporaryToken(

    @SerializedName("KleberTemporaryToken")
    val token: String,

    @SerializedName("Expiry")
    val expiry: Date,
)
