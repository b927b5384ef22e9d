/*
 * Mutable phone value for the details form. Its status is Validated whenever any Kleber phone
 * result is stored, whatever that result says, and Untried otherwise.
 */
package app.profile

import app.validation.ValidationResult
import au.com.belsato.crma.feature.common.data.kleber.KleberValidationStatus

data class PersonalPhone(
    var areaCode: String? = null,
    var number: String? = null,
    var countryCode: String? = null,
    var bodyNumber: String? = null,
    var kleber: ValidationResult.PhoneResult? = null,
) {
    fun getKleberValidationStatus(): KleberValidationStatus {
        return if (kleber != null) {
            KleberValidationStatus.Validated
        } else {
            KleberValidationStatus.Untried
        }
    }
}
