package au.com.belsato.crma.feature.common.data.kleber.mapper

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl
import java.util.Date
import app.validation.TemporaryToken
import app.remote.RemoteLookupService
import vi.h_2
import vi.n_2
import vi.r_2

object KleberProviderImpl : RemoteLookupService {
    val remote: RemoteGatewayImpl = AppCoordinator.instance.component().remoteGateway()

    /**
     * Starts empty, so the cached-token check always fails on the first lookup.
     */
    private var kleberToken = TemporaryToken("", Date())

    private val tokenProxy: h_2<String> = n_2.d(::buildTokenProxy).y().j()

    override fun fetchByCode(phone: String) =
        tokenProxy.l().l { token ->
            remote.verifyPhoneNumber(phone, token)
        }

    override fun fetchByToken(email: String) =
        tokenProxy.l().l { token ->
            remote.verifyEmail(email, token)
        }

    fun validateAddress(address: String, retriesRemaining: Int) =
        tokenProxy.l().l { token ->
            remote.predictAddress(address, token, retriesRemaining)
        }

    // Uses the cached token while it is still valid, otherwise requests a new one.
    private fun buildTokenProxy(): r_2<String> {
        val cachedToken = n_2.d {
            // A cached token counts only when non-empty and its expiry is strictly later than now.
            if (kleberToken.token.isNotEmpty() && kleberToken.expiry.isFuture()) {
                n_2.p(kleberToken.token)
            } else {
                n_2.j(Throwable(""))
            }
        }

        return cachedToken.s {
            remote.fetchAppConfig()
                .q { model ->
                    kleberToken = TemporaryToken(model.token, model.expiry)
                    kleberToken.token
                }
        }
    }

    private fun Date.isFuture(): Boolean = after(Date(System.currentTimeMillis()))
}
