/*
 * Wallet screen state; the random id makes otherwise equal states compare unequal.
 */
package app.wallet

import kotlin.random.Random
import rewards.cells.RewardsCell

data class WalletMainScreenState(
    private val id: Int = Random.nextInt(),
    val items: List<RewardsCell> = emptyList()
)
