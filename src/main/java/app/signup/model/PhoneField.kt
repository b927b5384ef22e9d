/*
 * Holds a phone number with its ISO3 country, derives space-free forms and records the Kleber
 * validation outcome.
 */
package app.signup.model

import au.com.belsato.crma.feature.common.data.kleber.KleberValidationStatus
import app.config.CountryRegistry
import app.validation.ValidationResult

data class PhoneField(
    val countryIso3: String?,
    val phone: String?,
) {
    val dialingCode get() = CountryRegistry.findCountry(countryIso3)?.dialingCode
    /**
     * Fixed at construction, so "04 12 345" becomes "0412345".
     */
    val number = phone?.replace(" ", "")
    /**
     * Adds the dialing code from CountryRegistry, or nothing when the country is unknown; null
     * when phone is null.
     */
    val numberForMain = phone?.let { dialingCode.orEmpty() + it.replace(" ", "") }

    var phoneValidationStatus: String? = null
    var phoneStatusCode: Int? = null
    var kleberResponse: String? = null
    var ridNumber: String? = null

    /**
     * A null response sets the status to Untried and resets the other three fields to null.
     */
    fun applyKleberResponse(response: ValidationResult.PhoneResult?) {
        phoneValidationStatus = if (response == null) KleberValidationStatus.Untried.name else KleberValidationStatus.Validated.name
        phoneStatusCode = response?.statusCodeAsInt
        kleberResponse = response?.response
        ridNumber = response?.ridNumber
    }
}
