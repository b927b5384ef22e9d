/*
 * Shows a text row whose text appearance comes from the item's style resource, applied through
 * TextViewCompat after the text is set; the callback is not used.
 */
package app.signup.holder

import androidx.core.widget.TextViewCompat
import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import au.com.belsato.crma.databinding.SignupBaseItemTextStyleHolderBinding

class TextStyleHolder(private val binding: SignupBaseItemTextStyleHolderBinding) :
    BaseItemViewHolder(binding.root) {

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        item as AdditionalRow.TextStyleItem
        binding.text.setText(item.text)
        TextViewCompat.setTextAppearance(binding.text, item.setting)

    }
}
