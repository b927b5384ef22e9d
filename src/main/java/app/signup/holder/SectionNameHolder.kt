/*
 * Shows a section heading row: only the item's name is bound, and the callback is not used.
 */
package app.signup.holder

import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import au.com.belsato.crma.databinding.SignupBaseItemSectionNameBinding

class SectionNameHolder(private val binding: SignupBaseItemSectionNameBinding) :
    BaseItemViewHolder(binding.root) {

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        item as AdditionalRow.SectionName
        binding.name.setText(item.name)

    }
}
