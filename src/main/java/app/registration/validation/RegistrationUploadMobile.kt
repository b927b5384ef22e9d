/*
 * Carries a mobile number as JSON for Gson, with its number, country code, body number and area
 * code, a validation status, an Int phone status code, the Kleber response and RidNumber.
 */
package app.registration.validation

import com.google.gson.annotations.SerializedName

data class RegistrationUploadMobile(
    @SerializedName("Number") private val number: String?,
    @SerializedName("CountryCode") private val countryCode: String?,
    @SerializedName("BodyNumber") private val bodyNumber: String?,
    @SerializedName("AreaCode") private val areaCode: String?,
    @SerializedName("ValidationStatus") private val validationStatus: String?,
    @SerializedName("PhoneStatusCode") private val phoneStatusCode: Int?,
    @SerializedName("KleberResponse") private val kleberResponse: String?,
    @SerializedName("RidNumber") private val ridNumber: String?,
)
