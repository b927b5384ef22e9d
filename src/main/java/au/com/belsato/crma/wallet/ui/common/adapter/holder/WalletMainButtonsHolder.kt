/*
 * Binds the wallet's main action row. Four buttons always get fixed labels, and each debounced
 * click sends a new MainButtons cell carrying its WalletMainActions value to the callback instead
 * of the bound item. A purchase button is shown only when the bound item is a MainButtons cell
 * with isPurchaseChipsShown set.
 */
package au.com.belsato.crma.wallet.ui.common.adapter.holder

import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.ViewWalletItemButtonsBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show2
import au.com.belsato.crma.wallet.domain.enums.WalletMainActions
import au.com.belsato.crma.wallet.ui.common.adapter.WalletRecyclerAdapter
import rewards.cells.RewardsCell

class WalletMainButtonsHolder(
    private val binding: ViewWalletItemButtonsBinding
) : WalletRecyclerAdapter.WalletViewHolder(binding.root) {

    override fun bind(item: RewardsCell, callback: (RewardsCell) -> Unit) {

        binding.button_deposit.apply {
            text = "Deposit"
            setDebouncedClickListener {
                callback(RewardsCell.MainButtons(WalletMainActions.WalletActionDeposit))
            }
        }
        binding.button_withdraw.apply {
            text = "Withdraw"
            setDebouncedClickListener {
                callback(RewardsCell.MainButtons(WalletMainActions.WalletActionWithdraw))
            }
        }
        binding.button_limits.apply {
            text = "Deposit Limit"
            setDebouncedClickListener {
                callback(RewardsCell.MainButtons(WalletMainActions.WalletActionManageLimits))
            }
        }
        binding.button_transaction.apply {
            text = "Transactions"
            setDebouncedClickListener {
                callback(RewardsCell.MainButtons(WalletMainActions.WalletActionTransaction))
            }
        }

        // The purchase button is only shown when the item asks for it
        when ((item as? RewardsCell.MainButtons)?.isPurchaseChipsShown == true) {
            // A null from the safe cast and a false flag both fall to the false branch; show2 is
            // needed here because a recycled holder may have hidden the button earlier.
            true -> binding.buttonPurchase.apply {
                show2()
                text = "Purchase Chips"
                setDebouncedClickListener {
                    callback(RewardsCell.MainButtons(WalletMainActions.WalletActionPurchase))
                }
            }
            // Hiding the button explicitly keeps a button shown by an earlier bind from staying
            // visible.
            false -> binding.buttonPurchase.gone()
        }
    }
}
