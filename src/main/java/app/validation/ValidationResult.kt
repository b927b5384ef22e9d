package app.validation

import com.google.gson.annotations.SerializedName as c_2

/**
 * Sealed, so a when over a result can cover EmailResult, AddressResult and PhoneResult without an else branch.
 */
sealed class ValidationResult {

    /**
     * Connected, disposable and role flags stay as raw strings, so any yes/no reading is left to
     * the caller.
     */
    data class EmailResult(

        @c_2("StatusCode")
        val statusCode: String,

        @c_2("StatusDescription")
        val statusDescription: String,

        @c_2("EmailAccount")
        val emailAccount: String,

        @c_2("EmailDomain")
        val emailDomain: String,

        @c_2("Connected")
        val connected: String,

        @c_2("Disposable")
        val disposable: String,

        @c_2("RoleAddress")
        val roleAddress: String
    ) : ValidationResult()

    data class AddressResult(

        @c_2("RecordId")
        val recordId: String,

        @c_2("AddressLine")
        val addressLine: String,

        @c_2("Locality")
        val locality: String,

        @c_2("State")
        val state: String,

        @c_2("Postcode")
        val postcode: String,

        @c_2("Country")
        val country: String,

        @c_2("CountryCode")
        val countryCode: String
    ) : ValidationResult()

    data class PhoneResult(

        @c_2("StatusCode")
        val statusCode: String,

        @c_2("StatusDescription")
        val statusDescription: String,

        @c_2("Response")
        val response: String,

        @c_2("RidNumber")
        val ridNumber: String
    ) : ValidationResult() {

        /**
         * Returns null instead of throwing when the code is empty, not base-10, or beyond Int
         * range, e.g. "12a" or "3000000000".
         */
        val statusCodeAsInt: Int? get() = try {
            statusCode.toInt()
        } catch (ex: Throwable) {
            null
        }
    }
}
