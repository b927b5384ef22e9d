/*
 * Posts a buy-in built from the stored wallet data. It fetches an access token, reads
 * WalletDataEntity from WalletDataRepository, builds a WalletApiBuyInRequest, sends it through
 * WalletDataSource and maps the reply with BuyInResultMapper. On success, the returned timestamp
 * is written back to the repository.
 */
package au.com.belsato.crma.wallet.domain.repository

import au.com.belsato.crma.wallet.domain.entity.WalletDataEntity
import app.cashless.WalletDataSource
import mapper.BuyInResultMapper
import wallet.model.WalletApiBuyInRequest
import result.WalletBuyInResult
import app.wallet.data.WalletDataRepository

class WalletBuyInRepository(
    private val dataSource: WalletDataSource,
    private val dataRepository: WalletDataRepository,
    private val dgTokenRepository: WalletDGTokenRepository
) {
    suspend fun buyIn(): WalletBuyInResult {
        val dgToken = dgTokenRepository.fetchDgToken()
        // No error is passed on when the token fails. The caller gets a WalletBuyInResult built
        // with no arguments.
        return if (dgToken.isFailure) {
            WalletBuyInResult()
        } else {
            val accessToken = dgToken.getOrThrow()
            // The wallet data is read only once a token is in hand, so a token failure leaves the
            // stored data untouched.
            val walletData: WalletDataEntity = dataRepository.fetchWalletData()
            val upn = walletData.upn
            val buyInRequest = WalletApiBuyInRequest(
                siteId = walletData.siteId,
                locationId = walletData.locationId,
                pitNumber = walletData.pitNumber,
                amount = walletData.requestAmount,
                memberName = WalletApiBuyInRequest.MemberName(
                    firstName = walletData.firstName,
                    preferredFirstName = walletData.preferredFirstName,
                    lastName = walletData.lastName,
                    title = walletData.title
                )
            )
            val response =
                dataSource.postWalletBuyIn(upn, accessToken, buyInRequest)
            val result =  BuyInResultMapper().map(response)

            // Keep the time the back end took the request, for the outcome screen
            if (result.success) {
                // copy keeps every other field, so only timestamp differs in the entity saved
                // back.
                val updatedWalletData = walletData.copy(
                    timestamp = result.timestamp
                )
                dataRepository.updateWalletData(updatedWalletData)
            }
            result
        }
    }
}
