/*
 * Binds a ManuallyRow: it shows the row's value and makes the whole row view clickable, passing
 * the row itself to callback.
 */
package app.signup.holder

import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import au.com.belsato.crma.databinding.SignupBaseItemManuallyRowBinding

class ManualRowViewHolder(private val binding: SignupBaseItemManuallyRowBinding) : BaseItemViewHolder(binding.root) {

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        val itemToBind = item as AdditionalRow.ManuallyRow
        binding.value.text = itemToBind.value
        // The listener is set on every bind, so a recycled view reports the row it currently
        // shows.
        itemView.setOnClickListener { callback(itemToBind) }
    }
}
