package navargs

/**
 * A failed check of the contact e-mail/phone screen: the [error] it ended with, whose [message] the
 * screen logs.
 */
data class ErrorResult(val error: Throwable) {
    val message: String?
        get() = error.message
}
