/*
 * Carries a personal email as JSON for Gson: the address, its validation status and code, domain,
 * and connected, disposable and role-address values, every one a nullable string.
 */
package app.registration.validation

import com.google.gson.annotations.SerializedName

data class RegistrationUploadPersonalEmail(
    @SerializedName("Address") private val address: String?,
    @SerializedName("ValidationStatus") private val validationStatus: String?,
    @SerializedName("ValidationStatusCode") private val validationStatusCode: String?,
    @SerializedName("Domain") private val domain: String?,
    @SerializedName("Connected") private val connected: String?,
    @SerializedName("Disposable") private val disposable: String?,
    @SerializedName("RoleAddress") private val roleAddress: String?,
)
