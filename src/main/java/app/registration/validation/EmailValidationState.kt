package app.registration.validation

import au.com.belsato.crma.feature.common.data.kleber.KleberValidationStatus
import app.validation.ValidationResult.EmailResult

/**
 * Encapsulates mutable state about an email validation scenario.
 *
 * @param _email The starting email
 *
 * @param _kleber The starting Kleber result, if one is already known
 */
class EmailValidationState(private val _email: String?, private var _kleber: EmailResult? = null) {
    var isErrorExternal: Boolean = false

    var email: String? = _email
    val kleber: EmailResult?
        get() = _kleber
    var isValid = true

    /**
     * Validated only means a result is held, not that the email passed.
     */
    val validationStatus: KleberValidationStatus
        get() = if (_kleber != null) KleberValidationStatus.Validated else KleberValidationStatus.Untried

    /**
     * Compares against the starting email, ignoring surrounding whitespace; two nulls count as
     * unchanged, but null against an empty string counts as changed.
     */
    fun isEmailChanged(): Boolean = _email?.trim() != email?.trim()

    /**
     * Updates this state's email, replacing or clearing the Kleber result.
     *
     * @param email The new email address
     *
     * @param kleber The Kleber result for the new email, or null to clear the previous one
     */
    fun updateEmail(email: String, kleber: EmailResult?) {
        this.email = email
        this._kleber = kleber
    }
}
