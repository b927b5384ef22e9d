/*
 * Shows a headline row, setting its title and text from the item; no listeners are set, so the
 * callback is not used.
 */
package app.signup.holder

import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import au.com.belsato.crma.databinding.SignupBaseItemHeadlineBinding

class HeadlineHolder(private val binding: SignupBaseItemHeadlineBinding) : BaseItemViewHolder(binding.root) {

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        item as AdditionalRow.Headline
        binding.title.setText(item.title)
        binding.text.setText(item.text)
    }
}
