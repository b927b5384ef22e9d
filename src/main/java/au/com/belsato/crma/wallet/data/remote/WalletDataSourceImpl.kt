package au.com.belsato.crma.wallet.data.remote

import app.cashless.CashlessUrlBuilder
import wallet.WalletDataSource
import app.network.authHeaders
import app.network.unwrapOrThrow
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.data.api.rx.remote.helper.retryingResult
import wallet.api.WalletRestApi
import wallet.model.BalanceResponse
import wallet.model.BuyInRequest
import wallet.model.BuyInResponse
import wallet.model.SessionRequest
import wallet.model.SessionTokenResponse

class WalletDataSourceImpl(
    private val restApi: WalletRestApi,
    private val urlProvider: CashlessUrlBuilder
) : WalletDataSource {

    /**
     * The three calls handle failure differently: balance reports each error through onError and
     * also catches whatever escapes retryingResult, buy-in turns each attempt's exception into
     * Result.failure, and session neither retries nor reports.
     */
    override suspend fun getWalletBalance(playerId: String, token: String): Result<BalanceResponse> {
        return try {
            retryingResult(
                onError = { throwable ->
                    ErrorAnalytics.reportError(throwable, url = urlProvider.balanceUrl(playerId))
                },
                apiCall = {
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
            // This covers exceptions thrown out of retryingResult; onError reports separately.
            ErrorAnalytics.reportError(e, url = urlProvider.balanceUrl(playerId))
            Result.failure(e)
        }
    }

    override suspend fun postWalletBuyIn(
        playerId: String,
        token: String,
        request: BuyInRequest
    ): Result<BuyInResponse> {
        // Because the exception is caught inside the attempt, retryingResult gets a Result.failure
        // rather than a thrown exception, and every failed attempt is reported.
        return retryingResult {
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
                ErrorAnalytics.reportError(e, url = urlProvider.buyinUrl(playerId))
                Result.failure(e)
            }
        }
    }

    override suspend fun getWalletSession(
        playerId: String,
        token: String,
        sessionToken: String
    ): Result<SessionTokenResponse> {
        return try {
            Result.success(
                restApi
                    .startSession(
                        url = urlProvider.sessionRetrievalUrl(playerId),
                        headers = authHeaders(token),
                        body = SessionRequest(token = sessionToken)
                    )
                    .unwrapOrThrow()
            )
        } catch (e: Exception) {
            // Failures here are returned without being sent to ErrorAnalytics.
            Result.failure(e)
        }
    }
}
