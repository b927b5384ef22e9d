/*
 * View holder for a divider row in the wallet list; its layout is static, so bind ignores both the
 * item and the callback.
 */
package wallet.holders

import au.com.belsato.crma.databinding.BeltaZaHolderDivider12Binding
import au.com.belsato.crma.wallet.ui.common.adapter.WalletRecyclerAdapter
import rewards.cells.RewardsCell

class PurchaseDividerHolder(
    private val binding: BeltaZaHolderDivider12Binding
): WalletRecyclerAdapter.WalletViewHolder(binding.root){
    override fun bind(item: RewardsCell, callback: (item: RewardsCell) -> Unit) {
        //no-Op
    }

}
