/*
 * Reply to a duplicate check: a session id and a nullable Duplicate flag.
 */
package app.signup.model2

import com.google.gson.annotations.SerializedName

data class DuplicateCheckResponse(
    @SerializedName("SessionId") var sessionId: String? = null,
    @SerializedName("Duplicate") var duplicate: Boolean? = null
)
