/*
 * Fills a blue-icon row with its text, its optional subtext and its icon image; no click listener
 * is set, so the callback is never used.
 */
package app.signup.holder

import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import app.util.setTextOrHide
import au.com.belsato.crma.databinding.SignupBaseItemBlueIconBinding

class BlueIconHolder(private val binding: SignupBaseItemBlueIconBinding) : BaseItemViewHolder(binding.root){
    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        item as AdditionalRow.BlueIconItem
        binding.text.setText(item.text)
        binding.subText.setTextOrHide(item.subText)
        // The image comes from a drawable resource id.
        binding.textItemIcon.setImageResource(item.iconResId)
    }
}
