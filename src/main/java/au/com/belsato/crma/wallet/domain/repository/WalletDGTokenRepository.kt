/*
 * Turns LoginManager's callback-based token refresh into a suspending call. fetchDgToken waits
 * until refreshAndNotify reports back, then resumes with the access token or a failure.
 */
package au.com.belsato.crma.wallet.domain.repository

import au.com.belsato.crma.login.LoginManager
import au.com.belsato.crma.login.TokenResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Leverages existing [LoginManager] functionality to
 * get the latest DG Access Token
 */
class WalletDGTokenRepository(private val loginManager: LoginManager) {

    suspend fun fetchDgToken(): Result<String> {
        // The callback must fire exactly once. suspendCoroutine throws on a second resume, and the
        // call stays suspended if the callback never fires.
        return suspendCoroutine { continuation ->
            loginManager.refreshAndNotify { tokenResult ->
                when (tokenResult) {
                    is TokenResult.TokenResultSuccess -> {
                        continuation.resume(Result.success(tokenResult.accessToken))
                    }

                    is TokenResult.TokenResultFailure -> {
                        continuation.resume(
                            Result.failure(
                                IllegalStateException("DG Access token missing")
                            )
                        )
                    }
                }
            }
        }
    }
}
