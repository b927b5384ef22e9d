package app.wallet.data

import androidx.lifecycle.SavedStateHandle
import au.com.belsato.crma.wallet.domain.entity.WalletDataEntity
import kotlinx.coroutines.flow.MutableStateFlow
import wallet.WalletDataSource

/**
 * The device-side wallet store shared by the wallet screens (one instance per activity, provided
 * by WalletModule). The data lives in memory; once a screen's SavedStateHandle observes it, every
 * update is also written there, and data saved there earlier is taken back first.
 */
class WalletDataRepository : WalletDataSource {

    private val walletData = MutableStateFlow(WalletDataEntity())

    private var savedState: SavedStateHandle? = null

    override suspend fun fetchWalletData(): WalletDataEntity = walletData.value

    override fun observeWalletData(target: SavedStateHandle) {
        target.get<WalletDataEntity>(KEY_WALLET_DATA)?.let { walletData.value = it }
        savedState = target
        target[KEY_WALLET_DATA] = walletData.value
    }

    override suspend fun updateWalletData(defaultWalletData: WalletDataEntity) {
        walletData.value = defaultWalletData
        savedState?.set(KEY_WALLET_DATA, defaultWalletData)
    }

    private companion object {
        const val KEY_WALLET_DATA = "wallet_data"
    }
}
