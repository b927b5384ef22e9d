/*
 * Binds a filled button cell: its enabled flag and its label, resolved from the view's context, go
 * on the button, and a debounced click hands the same cell back to the adapter's callback.
 */
package au.com.belsato.crma.wallet.ui.common.adapter.holder

import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.BeltaZaHolderButtonBinding
import au.com.belsato.crma.wallet.ui.common.adapter.WalletRecyclerAdapter
import rewards.cells.RewardsCell

class WalletButtonFilledHolder(
    private val binding: BeltaZaHolderButtonBinding
) : WalletRecyclerAdapter.WalletViewHolder(binding.root) {
    override fun bind(item: RewardsCell, callback: (RewardsCell) -> Unit) {
        val r = item as RewardsCell.ButtonFilled
        with(binding.button) {
            this.isEnabled = r.enabled
            this.text = r.name.getText(binding.root.context)
            setDebouncedClickListener {
                callback(item)
            }
        }
    }
}
