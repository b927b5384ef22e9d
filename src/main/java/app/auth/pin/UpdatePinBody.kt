/*
 * Gson request body pairing a PIN update token with the new PIN, and both are non-null.
 */
package app.auth.pin

import com.google.gson.annotations.SerializedName

data class UpdatePinBody(
    @SerializedName("pinUpdateToken") var pinUpdateToken: String,
    @SerializedName("newPIN") var newPIN: String
)
