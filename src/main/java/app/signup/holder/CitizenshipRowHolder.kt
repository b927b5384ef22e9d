/*
 * Binds a citizenship row: its field name, its value, and an icon chosen by the item state, which
 * also enables or disables the field name. Tapping the row and tapping the icon both call the same
 * callback, but with different items, so the two taps send different states.
 */
package app.signup.holder

import android.view.View
import app.signup.model.AdditionalRow
import app.signup.model.AdditionalRow.CitizenshipItem
import app.ui.base.BaseItemViewHolder
import au.com.belsato.crma.databinding.SignupBaseItemCitizenshipRowBinding
import au.com.belsato.crma.feature.signup.ui.additional.model.CitizenshipItemType

class CitizenshipRowHolder(private val binding: SignupBaseItemCitizenshipRowBinding) :
    BaseItemViewHolder(binding.root) {

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        item as CitizenshipItem
        binding.fieldName.setText(item.nameField)
        binding.value.setText(item.value)
        binding.fieldName.isEnabled = item.itemState.isEnabled
        binding.icon.setImageResource(item.itemState.iconRes)
        // The icon click sends the item as it was bound, with its state unchanged.
        binding.icon.setOnClickListener { onIconClick(callback,item,it) }
        itemView.setOnClickListener { onRowClick(callback,item,it) }

    }

    private fun onRowClick(
        callback: (AdditionalRow) -> Unit,
        item: AdditionalRow,
        view: View
    ) {
        // A disabled row stays disabled; any other state asks for navigation
        val item = (item as CitizenshipItem).let { citizenshipItem ->
            citizenshipItem.copy(itemState = if (citizenshipItem.itemState != CitizenshipItemType.Disable) CitizenshipItemType.Navigate else CitizenshipItemType.Disable)
        }

        // Sends a copy; the bound item itself is left as it was.
        callback(item)
    }

    private fun onIconClick(
        callback: (AdditionalRow) -> Unit,
        item: AdditionalRow,
        view: View
    ) {
        callback(item)
    }

}
