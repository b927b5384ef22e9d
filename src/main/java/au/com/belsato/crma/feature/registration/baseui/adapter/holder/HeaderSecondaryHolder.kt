/*
 * Binds a header-with-divider row: the title is set as plain text, and the subtitle always goes
 * through setHighlightedText, where tapping spanText reports the row via the callback.
 */
package au.com.belsato.crma.feature.registration.baseui.adapter.holder

import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import app.util.setHighlightedText
import au.com.belsato.crma.databinding.SignupBaseItemHeaderWithDividerBinding

class HeaderSecondaryHolder(private val binding: SignupBaseItemHeaderWithDividerBinding) :
    BaseItemViewHolder(binding.root) {

    override fun bind(item: AdditionalRow, callback: (row: AdditionalRow) -> Unit) {
        (item as AdditionalRow.HeaderWithDivider).apply {
            // Unlike HeaderHolder, this holder never hides the subtitle view.
            binding.title.text = title
            binding.headerItemText.setHighlightedText(
                text = subtitle,
                highlight = item.spanText,
                callback = {
                    callback(item)
                })
        }
    }
}
