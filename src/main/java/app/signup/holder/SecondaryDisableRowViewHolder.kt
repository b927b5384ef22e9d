/*
 * Binds a SecondaryDisableRow by showing its value. It sets no click listener, so taps on the row
 * aren't passed to callback from here.
 */
package app.signup.holder

import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import au.com.belsato.crma.databinding.SignupBaseItemSecondaryDisableRowBinding

class SecondaryDisableRowViewHolder(private val binding: SignupBaseItemSecondaryDisableRowBinding) : BaseItemViewHolder(binding.root) {

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        val itemToBind = item as AdditionalRow.SecondaryDisableRow
        binding.value.text = itemToBind.value
    }
}
