/*
 * Carries an entered email and its Kleber validation details, which Gson serializes under
 * capitalized keys; applyKleberResponse overwrites every detail from one validation result.
 */
package app.signup.model

import com.google.gson.annotations.SerializedName
import au.com.belsato.crma.feature.common.data.kleber.KleberValidationStatus
import app.validation.ValidationResult

data class EmailField(
    val emailValue: String?,
    @SerializedName("ValidationStatus") var validationStatus: String? = null,
    @SerializedName("ValidationStatusCode") var validationStatusCode: Int? = null,
    @SerializedName("Domain") var domain: String? = null,
    @SerializedName("Connected") var connected: String? = null,
    @SerializedName("Disposable") var disposable: String? = null,
    @SerializedName("RoleAddress") var roleAddress: String? = null
) {
    /**
     * A null response sets the status to Untried and resets every detail to null; otherwise the
     * status is Validated, details are copied and statusCode goes through toInt.
     */
    fun applyKleberResponse(response: ValidationResult.EmailResult?) {
        validationStatus = if (response == null) KleberValidationStatus.Untried.name else KleberValidationStatus.Validated.name
        validationStatusCode = response?.statusCode?.toInt()
        domain = response?.emailDomain
        connected = response?.connected
        disposable = response?.disposable
        roleAddress = response?.roleAddress
    }
}
