/*
 * Tells DiffUtil how to match and compare two lists of RewardsCell. Identity is judged by subclass
 * alone, and then contents are compared on a few fields chosen for each subclass. An updated
 * Header replacing an old one therefore counts as the same item with changed contents, and it is
 * rebound in place rather than removed and inserted. Any subclass not listed here never matches,
 * so such cells are always treated as removed and re-added.
 */
package au.com.belsato.crma.wallet.ui.common.adapter

import androidx.recyclerview.widget.DiffUtil
import rewards.cells.RewardsCell

val walletDiffCallback: DiffUtil.ItemCallback<RewardsCell> = object : DiffUtil.ItemCallback<RewardsCell>() {

    // Items are the same when both are cells of the same kind
    override fun areItemsTheSame(oldItem: RewardsCell, newItem: RewardsCell): Boolean {
        // The else branch covers mixed kinds, such as a Header against a Divider12, and any
        // RewardsCell kind not listed above.
        return when {
            (oldItem is RewardsCell.Header && newItem is RewardsCell.Header) -> true
            (oldItem is RewardsCell.SectionName && newItem is RewardsCell.SectionName) -> true
            (oldItem is RewardsCell.ButtonFilled && newItem is RewardsCell.ButtonFilled) -> true
            (oldItem is RewardsCell.ButtonOutline && newItem is RewardsCell.ButtonOutline) -> true
            (oldItem is RewardsCell.TwoButtons && newItem is RewardsCell.TwoButtons) -> true
            (oldItem is RewardsCell.TwoRow && newItem is RewardsCell.TwoRow) -> true
            (oldItem is RewardsCell.Divider12 && newItem is RewardsCell.Divider12) -> true
            (oldItem is RewardsCell.MainButtons && newItem is RewardsCell.MainButtons) -> true
            else -> false
        }
    }

    // DiffUtil calls this only for pairs that areItemsTheSame accepted; returning false makes the
    // adapter rebind that position with the new cell.
    override fun areContentsTheSame(oldItem: RewardsCell, newItem: RewardsCell) : Boolean {
        return when {
            (oldItem is RewardsCell.Header && newItem is RewardsCell.Header) -> {
                oldItem.title == newItem.title &&
                        oldItem.body == newItem.body
            }
            (oldItem is RewardsCell.SectionName && newItem is RewardsCell.SectionName) -> {
                    oldItem.name == newItem.name
            }
            (oldItem is RewardsCell.ButtonFilled && newItem is RewardsCell.ButtonFilled) -> {
                oldItem.name == newItem.name &&
                        oldItem.enabled == newItem.enabled
            }
            (oldItem is RewardsCell.ButtonOutline && newItem is RewardsCell.ButtonOutline) -> {
                oldItem.name == newItem.name &&
                        oldItem.enabled == newItem.enabled
            }
            (oldItem is RewardsCell.TwoButtons && newItem is RewardsCell.TwoButtons) -> {
                // The two nested buttons are compared with their own equals, so their contents
                // decide the result.
                oldItem.buttonOutline == newItem.buttonOutline &&
                        oldItem.buttonFilled == newItem.buttonFilled
            }
            (oldItem is RewardsCell.TwoRow && newItem is RewardsCell.TwoRow) -> {
                oldItem.fieldName == newItem.fieldName &&
                        oldItem.value == newItem.value
            }
            (oldItem is RewardsCell.Divider12 && newItem is RewardsCell.Divider12) -> true
            (oldItem is RewardsCell.MainButtons && newItem is RewardsCell.MainButtons) -> {
                true
            }
            else -> false
        }
    }
}
