/*
 * Wraps the member's statement calls in coroutine functions: each reads the profile's patron
 * number, gets a freshly refreshed access token, then awaits an Rx call from the gateway. Failures
 * are split three ways. Cancellation is rethrown. An HTTP 401 logs the member out and is rethrown.
 * Any other error becomes a fallback value. Token refresh is bridged from the login manager's
 * callback into both a suspend function and an Rx Single.
 */
package au.com.belsato.crma.feature.statements

import app.model2.ECashItem
import app.model2.UserCrown
import app.annotation.ApiUrls
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.errors.CustomException
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl
import au.com.belsato.crma.feature.signup.ui.additional.domain.awaitValue
import au.com.belsato.crma.login.LoginManager
import au.com.belsato.crma.login.TokenResult
import au.com.belsato.crma.rest.HTTPStatusCode
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import app.network.CoordinatorHost
import timber.log.Timber
import app.member.profile.MemberProfile
import retrofit2.HttpException
import kotlinx.coroutines.Dispatchers
import app.welreno.VenueApi
import io.reactivex.rxjava3.core.Single

/**
 * These three lookups all resolve through the app-wide AppCoordinator.host().
 */
fun CoordinatorHost.venueApi(): VenueApi {
    return AppCoordinator.host().venueApi()
}

fun CoordinatorHost.memberProfile(): MemberProfile {
    return AppCoordinator.host().memberProfile()
}

fun CoordinatorHost.loginManager(): LoginManager {
    return AppCoordinator.host().loginManager()
}

/**
 * The whole body, including the token refresh, runs on the IO dispatcher, and any failure other
 * than cancellation or a 401 yields null.
 */
suspend fun RemoteGatewayImpl.getPatronUpdatesOrNull(): UserCrown? = withContext(Dispatchers.IO) {
    val profile = memberProfile()
    val patronNumber = profile.requirePatronNumber()
    val loginManager = loginManager()
    // A missing patron number or a failed token refresh throws here, before the try, so it reaches
    // the caller instead of becoming null.
    val accessToken = getAccessToken(loginManager)
    val venueApi = venueApi()

    val featureSet = venueApi.settings().isEnabled()
    Timber.e("Do patron update with -> %s", patronNumber)

    try {
        val userCrown = fetchPatronUpdates(patronNumber, accessToken, featureSet).awaitValue()
        Timber.e("patronUpdates ->subscribe success, model=$userCrown")

        userCrown
    } catch (error: Throwable) {
        // This is rethrown first so coroutine cancellation propagates instead of being turned into
        // a null result.
        if (error is CancellationException) throw error
        Timber.e("patronUpdates ->error %s", error.message)

        ErrorAnalytics.reportError(
            error, null, null,
            ApiUrls.errorMessage(patronNumber)
        )
        // A 401 ends the session before the error is passed on; for example, an HttpException with
        // code 401 logs out and throws, while a 500 is reported and returns null.
        if (error.isUnauthorized()) {
            //if unauthorized, hand over to the login manager and throw
            this@getPatronUpdatesOrNull.loginManager().logout()
            throw error
        } else null
    }
}

/**
 * This follows the same pattern, but only the network await runs on IO, and a failure other than
 * cancellation or a 401 yields an empty list.
 */
suspend fun RemoteGatewayImpl.accountList(): List<ECashItem> {
    val profile = memberProfile()
    val patronNumber = profile.requirePatronNumber()
    val loginManager = loginManager()
    val accessToken = getAccessToken(loginManager)
    return try {
        withContext(Dispatchers.IO) {
            getCashlessAccounts(patronNumber, accessToken).awaitValue()
        }
    } catch (error: Throwable) {
        if (error is CancellationException) throw error
        if (error.isUnauthorized()) {
            this@accountList.loginManager().logout()
            throw error
        } else {
            emptyList()
        }
    }
}

/**
 * Checks the same email field that requirePatronNumber reads, so true means requirePatronNumber
 * will not throw.
 */
fun MemberProfile.hasPatronNumber(): Boolean {
    return email.isNullOrBlank().not()
}

/**
 * Suspends until the login manager reports a refresh result: success resumes with the token, and
 * failure resumes by throwing its error.
 */
suspend fun getAccessToken(loginManager: LoginManager): String =
    suspendCoroutine { continuation ->
        loginManager.refreshAndNotify {
            when (it) {
                is TokenResult.TokenResultSuccess -> {
                    it.accessToken.let { token ->
                        continuation.resume(token)
                    }
                }

                is TokenResult.TokenResultFailure -> {
                    continuation.resumeWithException(it.error)
                }

                else -> {
                    // Any other result is ignored and does not resume the coroutine.
                    return@refreshAndNotify
                }
            }
        }
    }

fun LoginManager.getAccessTokenRx(): Single<String> {
     return Single.create { emitter ->
        refreshAndNotify {
            if (it is TokenResult.TokenResultSuccess) {
                    emitter.onSuccess(it.accessToken)
            } else if (it is TokenResult.TokenResultFailure) {
                // Checking disposal first keeps a failure that arrives after unsubscription from
                // being routed to RxJava's global error handler.
                if (!emitter.isDisposed()) {
                    emitter.onError(it.error)
                }
            }
        }
    }
}

/**
 * A null, empty or whitespace-only email counts as no patron number and throws
 * NoPatronNumberException.
 */
fun MemberProfile.requirePatronNumber(): String =
    email.takeUnless(String?::isNullOrBlank)
        ?: throw CustomException.NoPatronNumberException()

/**
 * The member's unified patron number, the id the statement calls put in their path.
 */
fun MemberProfile.getRsaId(): String = requirePatronNumber()

/**
 * Only a Retrofit HttpException can match; any other throwable, such as an IO error, counts as not
 * unauthorized.
 */
fun Throwable.isUnauthorized(): Boolean {
    return this is HttpException && code() == HTTPStatusCode.unauthorized.code
}
