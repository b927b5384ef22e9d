/*
 * Shows a section heading in the wallet list by resolving the cell's name with the view's context.
 */
package wallet.holders

import au.com.belsato.crma.databinding.BeltaZaHolderSectionNameBinding
import au.com.belsato.crma.wallet.ui.common.adapter.WalletRecyclerAdapter
import rewards.cells.RewardsCell

class SectionNameHolder(
    private val binding: BeltaZaHolderSectionNameBinding
): WalletRecyclerAdapter.WalletViewHolder(binding.root){
    override fun bind(item: RewardsCell, callback: (item: RewardsCell) -> Unit) {
        (item as RewardsCell.SectionName).run {
            // The cast just above throws ClassCastException for any cell other than SectionName,
            // and the callback is not used.
            binding.purchaseSectionName.text = name.resolve(binding.root.context)
        }
    }
}
