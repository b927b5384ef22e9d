/*
 * Shows a secondary row's value with an icon that is cleared when the item is disabled; taps reach
 * the callback only while the item is enabled.
 */
package app.signup.holder

import android.view.View
import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import au.com.belsato.crma.databinding.SignupBaseItemSecondaryRowBinding

class SecondaryRowHolder(private val binding: SignupBaseItemSecondaryRowBinding) :
    BaseItemViewHolder(binding.root) {

    /**
     * The icon from the inflated layout, kept so that a recycled holder can restore it after a
     * disabled row cleared it.
     */
    private val defaultIcon = binding.icon.drawable

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        item as AdditionalRow.SecondaryRow
        binding.value.setText(item.value)
        binding.value.isEnabled = item.isEnabled
        if (!item.isEnabled){
            // Resource id 0 clears the image.
            binding.icon.setImageResource(0)
        } else {
            binding.icon.setImageDrawable(defaultIcon)
        }
        itemView.setOnClickListener { invokeIfEnabled(item,callback,it) }

    }

    private fun invokeIfEnabled(
        item: AdditionalRow,
        callback: (AdditionalRow) -> Unit,
        view: View
    ){
        if ((item as AdditionalRow.SecondaryRow).isEnabled) {
            callback(item)
        }
    }
}
