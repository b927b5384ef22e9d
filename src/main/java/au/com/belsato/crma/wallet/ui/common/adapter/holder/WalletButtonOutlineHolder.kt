/*
 * Binds an outline button cell by setting its label, resolved through the view's context, and its
 * enabled flag, then sends the bound cell to the callback on a debounced click.
 */
package au.com.belsato.crma.wallet.ui.common.adapter.holder

import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.BeltaZaHolderButtonOutlineBinding
import au.com.belsato.crma.wallet.ui.common.adapter.WalletRecyclerAdapter
import rewards.cells.RewardsCell

class WalletButtonOutlineHolder(
    private val binding: BeltaZaHolderButtonOutlineBinding
) : WalletRecyclerAdapter.WalletViewHolder(binding.root) {

    override fun bind(item: RewardsCell, callback: (RewardsCell) -> Unit) {
        // The cast throws if the adapter binds another kind of cell here.
        val b = item as RewardsCell.ButtonOutline
        binding.button.text = b.name.getText(binding.root.context)
        binding.button.isEnabled = b.enabled
        binding.button.setDebouncedClickListener{
            callback(item)
        }
    }
}
