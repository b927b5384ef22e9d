/*
 * Holds a registration code and a session ID, both mutable and null until JSON or a caller sets
 * them.
 */
package app.images

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegistrationSession(
    @Expose
    @SerializedName("RegistrationCode")
    var registrationCode: String? = null,
    @Expose
    @SerializedName("SessionId")
    var sessionId: String? = null,
)
