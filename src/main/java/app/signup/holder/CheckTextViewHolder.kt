/*
 * Binds a ListItemText row into the check-text layout. It sets the main text, the subtext through
 * setTextOrHide and the icon from the row's resource id, and it sets no click listener.
 */
package app.signup.holder

import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import app.util.setTextOrHide
import au.com.belsato.crma.databinding.SignupBaseItemCheckTextBinding

class CheckTextViewHolder(private val binding: SignupBaseItemCheckTextBinding) : BaseItemViewHolder(binding.root) {

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        val itemToBind = item as AdditionalRow.ListItemText
        with(binding) {
            text.text = itemToBind.text
            subText.setTextOrHide(itemToBind.subText)
            textItemIcon.setImageResource(itemToBind.iconResId)
        }
    }
}
