package au.com.belsato.crma.wallet.domain.repository

import au.com.belsato.crma.wallet.domain.entity.WalletDataEntity
import wallet.WalletDataSource
import mapper.BuyInResultMapper
import wallet.model.BuyInRequest
import result.WalletBuyInResult
import storage.WalletDataRepository

class WalletBuyInRepository(
    private val dataSource: WalletDataSource,
    private val dataRepository: WalletDataRepository,
    private val dgTokenRepository: WalletDGTokenRepository
) {
    /**
     * Failures are not wrapped in Result here. A failed token fetch returns a no-argument
     * WalletBuyInResult without sending any request.
     */
    suspend fun buyIn(): WalletBuyInResult {
        val dgToken = dgTokenRepository.fetchDgToken()
        return if (dgToken.isFailure) {
            WalletBuyInResult()
        } else {
            val accessToken = dgToken.getOrThrow()
            val walletData: WalletDataEntity = dataRepository.fetchWalletData()
            val upn = walletData.upn
            val buyInRequest = BuyInRequest(
                siteId = walletData.siteId,
                locationId = walletData.locationId,
                pitNumber = walletData.pitNumber,
                amount = walletData.requestAmount,
                memberName = BuyInRequest.MemberName(
                    firstName = walletData.firstName,
                    preferredFirstName = walletData.preferredFirstName,
                    lastName = walletData.lastName,
                    title = walletData.title
                )
            )
            val response =
                dataSource.buyIn(upn, accessToken, buyInRequest)
            val result =  BuyInResultMapper().map(response)

            // Update the wallet token in storage
            if (result.success) {
                val updatedWalletData = walletData.copy(
                    walletAccessToken = result.accessToken
                )
                dataRepository.updateWalletData(updatedWalletData)
            }
            result
        }
    }
}
