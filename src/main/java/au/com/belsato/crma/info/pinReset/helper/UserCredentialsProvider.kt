/*
 * Builds PinResetUserCredentials for the PIN reset flow and passes them, or null, to a callback.
 * provideCredentials chooses the logged-in path when there is a session; that path refreshes the
 * token and uses the session member id and property key. Otherwise it takes the logged-out path,
 * which uses the member id and contact detail passed in.
 */
package au.com.belsato.crma.info.pinReset.helper

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.login.TokenResult
import environment.AppEnvironment
import feature.pinchange.viewmodel.PinResetUserCredentials

fun provideCredentials(
    memberId: String?,
    contactDetail: String?,
    credentials: (PinResetUserCredentials?) -> Unit
) {
    if (AppCoordinator.app().session().isLoggedIn) {
        fetchAuthCredentials(credentials)
    } else {
        provideUnauthCredentials(memberId, contactDetail, credentials)
    }
}

fun fetchAuthCredentials(credentials: (PinResetUserCredentials?) -> Unit) {
    val memberId = AppCoordinator.app().session().memberId
    val memberProperty = AppEnvironment.current().propertyDetails().key()

    // Member id and property key are read before the refresh starts. The callback gets null unless
    // the refresh succeeds with a non-blank token and both values are non-blank.
    AppCoordinator.app().repository().refreshAndNotify { tokenResult ->
        if (tokenResult is TokenResult.TokenResultSuccess
            && tokenResult.accessToken.isNotBlank()
            && !memberId.isNullOrBlank()
            && !memberProperty.isNullOrBlank()
        ) {
            credentials(PinResetUserCredentials(tokenResult.accessToken, memberId, memberProperty))
        } else {
            credentials(null)
        }
    }
}

// The unauthenticated flow has no access token, so an empty one is passed.
fun provideUnauthCredentials(
    memberId: String?,
    contactDetail: String?,
    credentials: (PinResetUserCredentials?) -> Unit
) {
    if (memberId.isNullOrEmpty() || contactDetail.isNullOrEmpty()) {
        credentials(null)
    } else {
        credentials(PinResetUserCredentials("", memberId, contactDetail))
    }
}
