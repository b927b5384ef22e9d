/*
 * Carries a registration address as JSON; Gson reads the private fields reflectively and writes
 * each under its SerializedName key, such as CountryCode or Line1.
 */
package app.registration.validation

import com.google.gson.annotations.SerializedName

data class RegistrationUploadAddress(
    @SerializedName("CountryCode") private val countryCode: String?,
    @SerializedName("Line1") private val line1: String?,
    @SerializedName("Line2") private val line2: String?,
    @SerializedName("Suburb") private val suburb: String?,
    @SerializedName("State") private val state: String?,
    @SerializedName("Postcode") private val postcode: String?,
    @SerializedName("ValidationStatus") private val validationStatus: String?,
)
