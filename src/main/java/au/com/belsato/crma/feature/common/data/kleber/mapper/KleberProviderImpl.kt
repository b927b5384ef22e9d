/*
 * Validates phone numbers, emails and addresses through the remote gateway, and attaches a lookup
 * token to each request. Each validation subscribes to one shared token stream. That stream reuses
 * the cached token while it is non-empty and unexpired, or else fetches a new one and stores it.
 */
package au.com.belsato.crma.feature.common.data.kleber.mapper

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl
import java.util.Date
import app.validation.TemporaryToken
import app.remote.RemoteLookupService
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

object KleberProviderImpl : RemoteLookupService {
    val remote: RemoteGatewayImpl = AppCoordinator.instance.component().remoteGateway()

    /**
     * Starts empty, so the first validation fetches a token.
     */
    private var kleberToken = TemporaryToken("", Date())

    /**
     * share() lets validations that run at the same time join one token lookup already under way.
     * defer runs buildTokenProxy again for each new subscription after that lookup completes.
     */
    private val tokenProxy: Observable<String> = Single.defer(::buildTokenProxy).toObservable().share()

    override fun validatePhone(phone: String) =
        tokenProxy.singleOrError().flatMap { token ->
            remote.verifyPhoneNumber(phone, token)
        }

    override fun validateEmail(email: String) =
        tokenProxy.singleOrError().flatMap { token ->
            remote.verifyEmail(email, token)
        }

    fun validateAddress(address: String, retriesRemaining: Int) =
        tokenProxy.singleOrError().flatMap { token ->
            remote.predictAddress(address, token, retriesRemaining)
        }

    // Uses the cached token while it is still valid, otherwise requests a new one.
    private fun buildTokenProxy(): SingleSource<String> {
        val cachedToken = Single.defer<String> {
            // An empty or expired token takes the error branch, and the onErrorResumeNext below
            // turns that error into a fetch.
            if (kleberToken.token.isNotEmpty() && kleberToken.expiry.isFuture()) {
                Single.just(kleberToken.token)
            } else {
                Single.error(Throwable(""))
            }
        }

        return cachedToken.onErrorResumeNext {
            remote.fetchKleberRequestKey()
                .map { model ->
                    kleberToken = TemporaryToken(model.token, model.expiry)
                    kleberToken.token
                }
        }
    }

    /**
     * Only strictly later than now counts as future; an expiry equal to the current millisecond is
     * treated as expired.
     */
    private fun Date.isFuture(): Boolean = after(Date(System.currentTimeMillis()))
}
