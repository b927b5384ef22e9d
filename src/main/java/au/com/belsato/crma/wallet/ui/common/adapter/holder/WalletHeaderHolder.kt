/*
 * Binds a header cell: the title is shown with its optional span highlighted in the hyperlink
 * colour, and the body is set as plain text.
 */
package au.com.belsato.crma.wallet.ui.common.adapter.holder

import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.BeltaZaHolderHeaderBinding
import au.com.belsato.crma.wallet.ui.common.adapter.WalletRecyclerAdapter
import rewards.cells.RewardsCell
import app.util.setHighlightedText

class WalletHeaderHolder(
    private val binding: BeltaZaHolderHeaderBinding
) : WalletRecyclerAdapter.WalletViewHolder(binding.root) {
    override fun bind(item: RewardsCell, callback: (RewardsCell) -> Unit) {
        val h = item as RewardsCell.Header

        // titleSpan is nullable, so the highlight can be null; the click callback is empty, so
        // nothing reaches the adapter.
        binding.purchaseHeaderTitle.setHighlightedText(colorRes = R.color.hyperlink,
            highlight = h.titleSpan?.getText(binding.root.context),
            text = h.title.getText(binding.root.context),
            callback = {

            }
        )

        binding.purchaseHeaderBody.text = h.body.getText(binding.root.context)
    }
}
