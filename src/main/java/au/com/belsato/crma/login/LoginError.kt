package au.com.belsato.crma.login

import au.com.belsato.crma.data.api.ContentKey

sealed class LoginError {
    data object Offline : LoginError()
    data object BadRequest : LoginError()
    data object InternalServerError : LoginError()
    data object GuestWithoutECash : LoginError()
    data object General : LoginError()
    data class Unauthorized(val error: UnauthorizedError = UnauthorizedError.GENERAL_UNAUTHORIZED_ERROR) : LoginError()

    /**
     * Unauthorized (every reason) and General both fall to the else branch and show the
     * incorrect-credentials text. Only GuestWithoutECash is localised; the others are fixed
     * English strings.
     */
    val message: String
        get() = when(this) {
            Offline -> "Internet is not available"
            BadRequest ->
                "There is an error with your log-in. Please contact Acme Club."
            InternalServerError ->
                "Access to your Rewards is not available. Please contact a member of the Acme Club Team by calling 1300 000 000 for assistance."
            GuestWithoutECash ->
                ContentKey.OnboardingGuestNoEcashMessage.localizedContent
            else -> "This username or password is incorrect, please try again."
        }
}
