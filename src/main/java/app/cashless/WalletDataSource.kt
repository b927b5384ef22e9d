package app.cashless

import wallet.model.WalletApiBalanceResponse
import wallet.model.WalletApiBuyInRequest
import wallet.model.WalletApiBuyInResponse
import wallet.model.WalletApiSessionResponse

/**
 * Remote calls of the cashless back end (`/cashless/v1/...`), each for one player (upn) with a DG
 * access token. Every call returns its failure inside the Result rather than throwing.
 */
interface WalletDataSource {

    suspend fun getWalletBalance(playerId: String, token: String): Result<WalletApiBalanceResponse>

    suspend fun postWalletBuyIn(
        playerId: String,
        token: String,
        request: WalletApiBuyInRequest
    ): Result<WalletApiBuyInResponse>

    /**
     * A null session token asks for a new wallet session; a stored refresh token renews it.
     */
    suspend fun getWalletSession(
        playerId: String,
        token: String,
        sessionToken: String?
    ): Result<WalletApiSessionResponse>
}
