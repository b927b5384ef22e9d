/*
 * Describes the registration payload and maps each field to a JSON key such as SessionId. The
 * fields are private with no accessors, so values enter only through the constructor or through
 * Gson.
 */
package app.images

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegistrationRequest(
    @Expose
    @SerializedName("SessionId")
    private var sessionId: String? = null,

    @Expose
    @SerializedName("Email")
    private var email: String? = null,

    @Expose
    @SerializedName("Mobile")
    private var mobile: String? = null,

    @Expose
    @SerializedName("FirstName")
    private var firstName: String? = null,

    @Expose
    @SerializedName("NotificationType")
    private var notificationType: Int? = null,

    @Expose
    @SerializedName("RegistrationCode")
    private var registrationCode: String? = null,

    @Expose
    @SerializedName("RegistrationDate")
    private var registrationDate: String? = null,

    @Expose
    @SerializedName("RegistrationExpiryDate")
    private var registrationExpiryDate: String? = null
)
