package app.validation

/**
 * The outcome of one Kleber check (phone or e-mail): whether the value passed, and the Kleber
 * answer it came from (null when no check ran or the check failed).
 */
data class FieldValidity(
    private val valid: Boolean,
    val validationResult: ValidationResult? = null
) {
    fun isValid() = valid

    val result: ValidationResult?
        get() = validationResult
}
