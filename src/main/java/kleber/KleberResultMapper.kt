package kleber

import app.validation.ValidationResult

/**
 * Reads a DataTools answer as a check outcome: status code "0" passes (e-mail deliverable, phone
 * connected), any other code fails.
 */
object KleberResultMapper {

    fun fromPhone(result: ValidationResult.PhoneResult): KleberResult =
        KleberResult(result.statusCode == "0", result)

    fun fromEmail(result: ValidationResult.EmailResult): KleberResult =
        KleberResult(result.statusCode == "0", result)
}
