/*
 * Fetches the wallet balance for a upn. It gets an access token from WalletDGTokenRepository,
 * passes it to WalletDataSource, and wraps the first account's balance in BalanceResult. Every
 * failure comes back as Result.failure carrying a WalletError.
 */
package au.com.belsato.crma.wallet.domain.repository

import au.com.belsato.crma.wallet.domain.error.WalletError
import app.cashless.WalletDataSource
import result.BalanceResult
import retrofit2.HttpException

class WalletBalanceRepository(
    private val dataSource: WalletDataSource,
    private val dgTokenRepository: WalletDGTokenRepository
) {
    suspend fun fetchBalance(upn: String): Result<BalanceResult> {
        val dgTokenResult = dgTokenRepository.fetchDgToken()
        // A token failure ends here as DGCommonError, never DG401Error, and the data source is not
        // called.
        return if (dgTokenResult.isFailure) {
            Result.failure(WalletError.DGCommonError)
        } else {
            val accessToken = dgTokenResult.getOrThrow()
            val balanceResponseResult = dataSource.getWalletBalance(upn, accessToken)
            val e = balanceResponseResult.exceptionOrNull()
            if (e == null) {
                val balanceResponse = balanceResponseResult.getOrThrow()
                // Only the first account is read. An empty accounts list, or a null balance on
                // that account, gives DGCommonError.
                val balance = balanceResponse.accounts.firstOrNull()?.balance
                if (balance != null) {
                    val balanceAmount = BalanceResult(balance)
                    Result.success(balanceAmount)
                } else {
                    Result.failure(WalletError.DGCommonError)
                }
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
