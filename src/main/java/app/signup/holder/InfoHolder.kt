/*
 * Shows an info row's text and icon, both colored from one color resource in the item.
 */
package app.signup.holder

import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import au.com.belsato.crma.databinding.SignupBaseItemInfoHolderBinding
import au.com.belsato.crma.utility.getColorStateListCompat

class InfoHolder(private val binding: SignupBaseItemInfoHolderBinding) :
    BaseItemViewHolder(binding.root) {

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        item as AdditionalRow.InfoRow
        binding.text.setText(item.text)
        binding.icon.setImageResource(item.iconResId)

        // One color state list tints the icon and colors the text, so both match.
        val csl = itemView.context.getColorStateListCompat(item.colorResId)
        binding.icon.imageTintList = csl
        binding.text.setTextColor(csl)
    }
}
