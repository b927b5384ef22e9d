/*
 * Binds a two-button row of the wallet list. One `RewardsCell.TwoButtons` supplies a filled and an
 * outlined button. Each button gets its enabled state and text. Each click passes that button's
 * own cell back through the adapter callback.
 */
package au.com.belsato.crma.wallet.ui.common.adapter.holder

import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.BeltaZaHolderButtonsBinding
import au.com.belsato.crma.wallet.ui.common.adapter.WalletRecyclerAdapter
import rewards.cells.RewardsCell

class WalletTwoButtonsHolder(private val binding: BeltaZaHolderButtonsBinding) :
    WalletRecyclerAdapter.WalletViewHolder(binding.root) {

    override fun bind(item: RewardsCell, callback: (RewardsCell) -> Unit) {
        // The cast is unchecked. Any other `RewardsCell` subtype reaching this holder throws
        // `ClassCastException`, so the adapter must map only `TwoButtons` cells here.
        val group = item as RewardsCell.TwoButtons

        binding.buttonFilled.isEnabled = group.buttonFilled.enabled
        binding.buttonFilled.text = group.buttonFilled.name.getText(binding.root.context)
        binding.buttonFilled.setDebouncedClickListener {
            callback.invoke(group.buttonFilled)
        }

        binding.buttonOutlined.isEnabled = group.buttonOutline.enabled
        binding.buttonOutlined.text = group.buttonOutline.name.getText(binding.root.context)
        binding.buttonOutlined.setDebouncedClickListener {
            callback.invoke(group.buttonOutline)
        }
    }
}
