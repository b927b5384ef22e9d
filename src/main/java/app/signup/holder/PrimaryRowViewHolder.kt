package app.signup.holder

import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.SignupBaseItemPrimaryRowBinding
import au.com.belsato.crma.feature.signup.ui.additional.base.MainContactPreference
import au.com.belsato.crma.utility.getColorCompat

class PrimaryRowViewHolder(private val binding: SignupBaseItemPrimaryRowBinding) : BaseItemViewHolder(binding.root) {

    private val defaultFieldNameColors = binding.fieldName.textColors
    private val defaultValueColors = binding.value.textColors
    private val defaultIcon = binding.icon.drawable
    private val defaultValueMaxLines = binding.value.maxLines

    /**
     * This greys out disabled rows. Enabled rows get back the colours and icon from the layout.
     */
    private fun applyDisabledStyle(enabled: Boolean) {
        if (enabled) {
            binding.fieldName.setTextColor(defaultFieldNameColors)
            binding.value.setTextColor(defaultValueColors)
            binding.icon.setImageDrawable(defaultIcon)
            return
        }

        val ctx = itemView.context
        val color = ctx.getColorCompat(R.color.text_color_disable)

        binding.fieldName.setTextColor(color)
        binding.value.setTextColor(color)

        // Resource id 0 clears the icon instead of setting a new one.
        binding.icon.setImageResource(0)
    }

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        val itemToBind = item as AdditionalRow.MainRow
        // Address values can run across several lines, so these two types get up to three lines.
        // Other types get the maxLines from the layout.
        if (itemToBind.type == MainContactPreference.PostalAddress || itemToBind.type == MainContactPreference.HomeAddress) {
            binding.value.maxLines = 3
        } else {
            binding.value.maxLines = defaultValueMaxLines
        }

        applyDisabledStyle(itemToBind.isEnabled)

        binding.fieldName.text = itemToBind.nameField
        binding.value.text = itemToBind.value
        // The listener checks isEnabled when tapped, so taps on disabled rows are swallowed and
        // never reach the callback.
        itemView.setOnClickListener {
            if (itemToBind.isEnabled) callback(itemToBind)
        }
    }
}
