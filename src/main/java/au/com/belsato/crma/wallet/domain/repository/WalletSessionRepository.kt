/*
 * Opens a wallet session for a cart. It gets an access token, asks WalletDataSource for a session
 * using the optional refresh token, and maps the reply into AccessToken. A token failure or any
 * non-401 error gives DGCommonError, while an HTTP 401 gives DG401Error.
 */
package au.com.belsato.crma.wallet.domain.repository

import au.com.belsato.crma.wallet.domain.error.WalletError
import app.cashless.WalletDataSource
import result.AccessToken
import retrofit2.HttpException

class WalletSessionRepository(
    private val dataSource: WalletDataSource,
    private val dgTokenRepository: WalletDGTokenRepository
) {
    suspend fun fetchSession(cartId: String, refreshToken: String?): Result<AccessToken> {
        val dgTokenResult = dgTokenRepository.fetchDgToken()
        return if (dgTokenResult.isFailure) {
            Result.failure(WalletError.DGCommonError)
        } else {
            val accessToken = dgTokenResult.getOrThrow()
            val sessionResponseResult = dataSource.getWalletSession(cartId, accessToken, refreshToken)
            val e = sessionResponseResult.exceptionOrNull()
            if (e == null) {
                val sessionResponse = sessionResponseResult.getOrThrow()
                val mappedAccessToken = AccessToken(
                    sessionResponse.accessToken,
                    sessionResponse.refreshToken ?: ""
                )
                Result.success(mappedAccessToken)
            } else {
                if (e is HttpException && e.code() == 401) {
                    Result.failure(WalletError.DG401Error)
                } else {
                    Result.failure(WalletError.DGCommonError)
                }
            }
        }
    }
}
