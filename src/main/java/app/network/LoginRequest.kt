/*
 * Gson login body: the credential type, its value, and the forPi flag.
 */
package app.network

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("forPi")
    val forPi: Boolean,
)
