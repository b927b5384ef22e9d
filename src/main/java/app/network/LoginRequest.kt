package app.network

import com.google.gson.annotations.SerializedName as c_2

/**
 * When built by loginRequest, type is "PIN" or "Password" and value is encryptedPin.
 */
data class LoginRequest(
    @c_2("type")
    val type: String,
    @c_2("value")
    val value: String,
    @c_2("forPi")
    val forPi: Boolean,
)
