/*
 * Binds a two-part wallet row, a field name and its value, both resolved with the view's context.
 */
package wallet.holders

import au.com.belsato.crma.databinding.BeltaZaHolderTwoRowsBinding
import au.com.belsato.crma.wallet.ui.common.adapter.WalletRecyclerAdapter
import rewards.cells.RewardsCell

class TwoRowsHolder(
    private val binding: BeltaZaHolderTwoRowsBinding
): WalletRecyclerAdapter.WalletViewHolder(binding.root){
    override fun bind(item: RewardsCell, callback: (item: RewardsCell) -> Unit) {
        (item as RewardsCell.TwoRow).run {
            // Only TwoRow cells can be bound here; any other cell throws ClassCastException at the
            // cast, and the callback is not used.
            binding.purchaseTwoRowsFieldName.text = fieldName.resolve(binding.root.context)
            binding.purchaseTwoRowsValue.text = value.resolve(binding.root.context)
        }
    }
}
