/*
 * Base for repositories that need the signed-in member's id and token. Subclasses chain
 * getMemberId into getRefreshToken to get a token and member id Pair for remote calls. do2FALogin
 * re-authenticates with a PIN through SessionHolder and saves the returned tokens.
 */
package au.com.belsato.crma.feature.contact.domain

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.feature.statements.getAccessTokenRx
import app.model2.Credentials
import app.model2.UserCrown
import app.registration.validation.SessionHolder
import io.reactivex.rxjava3.core.Single

@Suppress("Unchecked_cast")
abstract class BaseRepository {

    /**
     * These are read from AppCoordinator.dependencies when a subclass is constructed, so the
     * dependencies must be set up before any repository is created.
     */
    protected val userManager = AppCoordinator.dependencies.userManager
    private val loginProvider = AppCoordinator.dependencies.loginProvider
    private val loginManager = AppCoordinator.dependencies.loginManager


    // Logs the current member in again with the given PIN and stores the returned tokens
    fun do2FALogin(pin: String): Single<UserCrown> {
        // Throws if SessionHolder has no member id; the PIN is sent as the password.
        val credentials = Credentials(
            account = SessionHolder.instance.userManager.memberId!!,
            password = pin
        )

        // The public key is fetched before authenticate runs; a failure in either step ends the
        // Single, and no tokens are saved.
        return loginProvider.fetchPublicKey()
            .flatMap { publicKey ->
                loginProvider.authenticate(credentials, publicKey, true, false)
            }
            .doOnSuccess { userCrown ->
                if (userCrown.refreshToken != null && userCrown.accessToken != null) {
                    SessionHolder.instance.loginManager.saveTokens(
                        userCrown.refreshToken,
                        userCrown.accessToken
                    )
                }
            }

    }

    protected fun getMemberId(): Single<String> {
        // fromCallable reads memberId when the Single is subscribed, not when this method is
        // called; a null or empty id becomes an error instead of a value.
        return Single.fromCallable<String> {
            val memberId = userManager.memberId
            if (memberId.isNullOrEmpty()) throw Throwable("MemberId empty")
            memberId
        }
    }

    protected fun getRefreshToken(memberId: String): Single<Pair<String, String>> {
       // The Pair holds the emitted token first and memberId second, the order subclasses pass on
       // to the gateway.
       return  loginManager.getAccessTokenRx().map { Pair(it, memberId) }
    }

}
