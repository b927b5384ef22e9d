/*
 * Fetches wallet balance, posts buy-ins and starts wallet sessions against the wallet REST API.
 * Each URL is built from the player id through the URL builder, and each call is authorised with
 * headers made from the token. Every response is unwrapped with unwrapOrThrow, and each method
 * turns a thrown exception into Result.failure instead of letting it reach the caller. Balance and
 * buy-in go through retryingResult, while the session call is made once.
 */
package au.com.belsato.crma.wallet.data.remote

import app.cashless.CashlessUrlBuilder
import app.cashless.WalletDataSource
import app.network.authHeaders
import app.network.unwrapOrThrow
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.data.api.rx.remote.helper.retryingResult
import wallet.api.WalletRestApi
import wallet.model.WalletApiBalanceResponse
import wallet.model.WalletApiBuyInRequest
import wallet.model.WalletApiBuyInResponse
import wallet.model.WalletApiSessionRequest
import wallet.model.WalletApiSessionResponse

class WalletDataSourceImpl(
    private val restApi: WalletRestApi,
    private val urlProvider: CashlessUrlBuilder
) : WalletDataSource {

    override suspend fun getWalletBalance(playerId: String, token: String): Result<WalletApiBalanceResponse> {
        return try {
            // Failures seen by retryingResult are passed to onError, which reports them to
            // ErrorAnalytics with the balance URL.
            retryingResult(
                onError = { throwable ->
                    ErrorAnalytics.reportError(throwable, null, urlProvider.balanceUrl(playerId), null)
                },
                block = {
                    Result.success(
                        restApi
                            .getBalance(
                                url = urlProvider.balanceUrl(playerId),
                                headers = authHeaders(token)
                            )
                            .unwrapOrThrow()
                    )
                }
            )
        } catch (e: Exception) {
            // An exception that escapes retryingResult is reported and returned as a failure, so
            // the caller gets a Result rather than a throw.
            ErrorAnalytics.reportError(e, null, urlProvider.balanceUrl(playerId), null)
            Result.failure(e)
        }
    }

    override suspend fun postWalletBuyIn(
        playerId: String,
        token: String,
        request: WalletApiBuyInRequest
    ): Result<WalletApiBuyInResponse> {
        return retryingResult {
            // The try sits inside the retried block, so each attempt's exception is reported with
            // the buy-in URL and handed back to retryingResult as a failure Result rather than
            // thrown.
            try {
                Result.success(
                    restApi
                        .buyIn(
                            url = urlProvider.buyinUrl(playerId),
                            headers = authHeaders(token),
                            body = request
                        )
                        .unwrapOrThrow()
                )
            } catch (e: Exception) {
                ErrorAnalytics.reportError(e, null, urlProvider.buyinUrl(playerId), null)
                Result.failure(e)
            }
        }
    }

    override suspend fun getWalletSession(
        playerId: String,
        token: String,
        sessionToken: String?
    ): Result<WalletApiSessionResponse> {
        // Called once, with no retry and no ErrorAnalytics report. sessionToken, which may be
        // null, goes into the request body as refreshToken.
        return try {
            Result.success(
                restApi
                    .startSession(
                        url = urlProvider.sessionRetrievalUrl(playerId),
                        headers = authHeaders(token),
                        body = WalletApiSessionRequest(refreshToken = sessionToken)
                    )
                    .unwrapOrThrow()
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
