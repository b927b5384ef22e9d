/*
 * Lists the ways a login can fail and maps each one to the text the user sees. Most messages are
 * fixed English strings. The guest-without-eCash message is looked up through ContentKey, so it
 * can be localized. LoginErrorUnauthorized also records which UnauthorizedError caused it.
 */
package au.com.belsato.crma.login

import au.com.belsato.crma.data.api.ContentKey

sealed class LoginError {
    data object LoginErrorOffline : LoginError()
    data object LoginErrorBadRequest : LoginError()
    data object LoginErrorInternalServerError : LoginError()
    data object LoginErrorGuestWithoutECash : LoginError()
    data object LoginErrorGeneral : LoginError()
    data class LoginErrorUnauthorized(val error: UnauthorizedError = UnauthorizedError.GENERAL_UNAUTHORIZED_ERROR) : LoginError()

    val message: String
        get() = when(this) {
            LoginErrorOffline -> "Internet is not available"
            LoginErrorBadRequest ->
                "There is an error with your log-in. Please contact Acme Club."
            LoginErrorInternalServerError ->
                "Access to your Rewards is not available. Please contact a member of the Acme Club Team by calling 1300 000 000 for assistance."
            LoginErrorGuestWithoutECash ->
                ContentKey.OnboardingGuestNoEcashMessage.localizedContent
            else -> "This username or password is incorrect, please try again."
        }
}
