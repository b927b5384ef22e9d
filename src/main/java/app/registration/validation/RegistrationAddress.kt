/*
 * Holds a registration address with per-field AddressValidity flags, checks it, and formats it for
 * display using country and state registry lookups.
 */
package app.registration.validation

import au.com.belsato.crma.feature.common.data.kleber.KleberValidationStatus
import app.config.CountryRegistry
import app.config.StateRegistry

/**
 * The getter is renamed so the stored name does not clash on the JVM with getCountryName(), which
 * looks the name up from the code instead.
 */
data class RegistrationAddress(
    var streetOne: String = "",
    var streetTwo: String? = null,
    var suburb: String = "",
    var state: String? = null,
    var postCode: String = "",
    var country: String = "",
    var validationStatus: KleberValidationStatus = KleberValidationStatus.Untried,
    @get:JvmName("getStoredCountryName") var countryName: String = ""
) {

    var validStatus: AddressValidity = AddressValidity()

    private fun validateState(value: String?, required: Boolean): Boolean {
        if (!required) return false
        // Only these countries require a state; for any other country it is cleared
        return when (country) {
            "AUS", "CHN", "MYS", "USA" -> value != null && value.isNotBlank()
            else -> {
                // For countries outside this list, any entered state is cleared and the check
                // passes.
                state = null
                true
            }
        }
    }

    private fun isFieldValid(value: String?, required: Boolean): Boolean = required && value != null && value.isNotEmpty()

    fun isAddressValid(): Boolean {
        // Short-circuits, so the state check and its clearing run only after street, country and
        // suburb pass; a false flag fails its field.
        return isFieldValid(streetOne, validStatus.isStreetOneValid) &&
            isFieldValid(country, validStatus.isCountryValid) &&
            isFieldValid(suburb, validStatus.isCityValid) &&
            validateState(state, validStatus.isStateValid) &&
            isFieldValid(postCode, validStatus.isPostcodeValid)
    }

    fun getCountryName(): String = CountryRegistry.findCountry(country)?.name ?: country

    fun getStateName(): String? = StateRegistry.findStateName(state) ?: state

    fun formatSummary(): String = "$streetOne, $suburb, ${getStateName()}, $postCode, ${getCountryName()}"

    fun isEmpty(): Boolean {
        // Null optional fields count as empty.
        return streetOne.isEmpty() &&
            (streetTwo?.isEmpty() ?: true) &&
            suburb.isEmpty() &&
            state?.isEmpty() ?: true &&
            postCode.isEmpty() &&
            country.isEmpty()
    }

    fun resetValidity(valid: Boolean = true) {
        // Passing false sets every flag false, so isAddressValid then returns false.
        validStatus = AddressValidity(valid)
    }
}
