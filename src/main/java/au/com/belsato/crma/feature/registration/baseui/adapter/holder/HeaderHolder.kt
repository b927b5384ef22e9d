/*
 * Binds a header row: the title goes through setTextOrHide, and the optional subtitle is shown
 * with its spanText part highlighted. A tap on that part sends the row back through the callback.
 */
package au.com.belsato.crma.feature.registration.baseui.adapter.holder

import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import app.util.setHighlightedText
import app.util.setTextOrHide
import au.com.belsato.crma.databinding.SignupBaseItemHeaderBinding
import au.com.belsato.crma.extensions.gone

class HeaderHolder(private val binding: SignupBaseItemHeaderBinding) :
    BaseItemViewHolder(binding.root) {

    override fun bind(item: AdditionalRow, callback: (row: AdditionalRow) -> Unit) {
        (item as AdditionalRow.Header).apply {
            binding.headerItemTitle.setTextOrHide(title)
            // spanText marks the clickable part of the text; clicking it triggers the callback
            subtitle?.run {
                binding.headerItemText.setHighlightedText(
                    text = this,
                    highlight = item.spanText,
                    callback = {
                        callback(item)
                    })
            } ?: binding.headerItemText.gone()
        }
    }
}
