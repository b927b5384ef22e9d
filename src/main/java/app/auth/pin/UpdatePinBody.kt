package app.auth.pin

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Both fields are non-null, so building this needs the token and the new PIN.
 */
data class UpdatePinBody(
    @JsonName("pinUpdateToken") var pinUpdateToken: String,
    @JsonName("newPIN") var newPIN: String
)
