package app.signup.model

import com.google.gson.annotations.SerializedName as c_2
import au.com.belsato.crma.feature.common.data.kleber.KleberValidationStatus
import app.validation.ValidationResult

data class EmailField(
    val emailValue: String?,
    @c_2("ValidationStatus") var validationStatus: String? = null,
    @c_2("ValidationStatusCode") var validationStatusCode: Int? = null,
    @c_2("Domain") var domain: String? = null,
    @c_2("Connected") var connected: String? = null,
    @c_2("Disposable") var disposable: String? = null,
    @c_2("RoleAddress") var roleAddress: String? = null
) {
    fun applyKleberResponse(response: ValidationResult.EmailResult?) {
        // A null response marks the email Untried and clears every other field. Any response
        // counts as Validated.
        validationStatus = if (response == null) KleberValidationStatus.Untried.name else KleberValidationStatus.Validated.name
        validationStatusCode = response?.statusCode?.toInt()
        domain = response?.emailDomain
        connected = response?.connected
        disposable = response?.disposable
        roleAddress = response?.roleAddress
    }
}
