/*
 * Shows a headline row of the second kind, with a title and a body text; no click handling is set.
 */
package app.signup.holder

import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import au.com.belsato.crma.databinding.SignupBaseItemHeadline2Binding

class Headline2Holder(private val binding: SignupBaseItemHeadline2Binding) : BaseItemViewHolder(binding.root) {

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        item as AdditionalRow.Headline2
        binding.title.setText(item.title)
        binding.text.setText(item.text)
    }
}
