/*
 * Gson fills these three result shapes from validation JSON, each field taken from the capitalised
 * key in its annotation; every serialized field is a String, so numeric codes need converting, as
 * PhoneResult does.
 */
package app.validation

import com.google.gson.annotations.SerializedName

/**
 * Sealed, so a when over a result can cover EmailResult, AddressResult and PhoneResult without an else branch.
 */
sealed class ValidationResult {

    /**
     * Connected, Disposable and RoleAddress stay raw strings, so callers compare text rather than
     * booleans.
     */
    data class EmailResult(

        @SerializedName("StatusCode")
        val statusCode: String,

        @SerializedName("StatusDescription")
        val statusDescription: String,

        @SerializedName("EmailAccount")
        val emailAccount: String,

        @SerializedName("EmailDomain")
        val emailDomain: String,

        @SerializedName("Connected")
        val connected: String,

        @SerializedName("Disposable")
        val disposable: String,

        @SerializedName("RoleAddress")
        val roleAddress: String
    ) : ValidationResult()

    data class AddressResult(

        @SerializedName("RecordId")
        val recordId: String,

        @SerializedName("AddressLine")
        val addressLine: String,

        @SerializedName("Locality")
        val locality: String,

        @SerializedName("State")
        val state: String,

        @SerializedName("Postcode")
        val postcode: String,

        @SerializedName("Country")
        val country: String,

        @SerializedName("CountryCode")
        val countryCode: String
    ) : ValidationResult()

    /**
     * RidNumber and Response are kept as received; only statusCode gets a numeric view.
     */
    data class PhoneResult(

        @SerializedName("StatusCode")
        val statusCode: String,

        @SerializedName("StatusDescription")
        val statusDescription: String,

        @SerializedName("Response")
        val response: String,

        @SerializedName("RidNumber")
        val ridNumber: String
    ) : ValidationResult() {

        /**
         * Parses on every read: "200" gives 200, while "A1" or an out-of-range "3000000000" makes
         * toInt throw and yields null.
         */
        val statusCodeAsInt: Int? get() = try {
            statusCode.toInt()
        } catch (ex: Throwable) {
            // Null marks an unparsable code, so callers must handle it instead of assuming a
            // number.
            null
        }
    }
}
