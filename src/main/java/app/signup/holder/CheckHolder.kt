/*
 * Shows a check row's title from a string resource id; nothing is clickable, so the callback is
 * ignored.
 */
package app.signup.holder

import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import au.com.belsato.crma.databinding.SignupBaseItemCheckBinding

class CheckHolder(private val binding: SignupBaseItemCheckBinding) :
    BaseItemViewHolder(binding.root) {

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        item as AdditionalRow.CheckItem
        binding.text.setText(item.titleTextRes)
    }
}
