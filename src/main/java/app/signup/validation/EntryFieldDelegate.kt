package app.signup.validation

/**
 * The field a typed entry came from; validation shows its message there (null clears it).
 */
interface EntryFieldDelegate {
    fun showError(message: String?)
}
