/*
 * Pairs a sign-up submit failure with its priority error code.
 */
package au.com.belsato.crma.feature.signup.ui.submit

data class SignUpSubmitException(val errorCode: SubmitErrorCodePriority, private val error: Throwable): Throwable(error.cause)
