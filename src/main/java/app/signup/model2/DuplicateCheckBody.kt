/*
 * Holds the applicant details sent for a duplicate check: name, date of birth, one address line,
 * suburb, country and identity documents. Every field is nullable and mapped by Gson to a
 * capitalised JSON key.
 */
package app.signup.model2

import com.google.gson.annotations.SerializedName

data class DuplicateCheckBody(
    @SerializedName("FirstName") var firstName: String? = null,
    @SerializedName("LastName") var lastName: String? = null,
    @SerializedName("DateOfBirth") var dateOfBirth: String? = null,
    @SerializedName("AddressLine1") var addressLine1: String? = null,
    @SerializedName("Suburb") var suburb: String? = null,
    @SerializedName("Country") var country: String? = null,
    @SerializedName("Identifications") var identifications: List<Identification>? = null
) {
    /**
     * One identity document: its type and number, plus the issuing country and state.
     */
    data class Identification(
        @SerializedName("Type") var type: String? = null,
        @SerializedName("Number") var number: String? = null,
        @SerializedName("Country") var country: String? = null,
        @SerializedName("State") var state: String? = null
    )
}
