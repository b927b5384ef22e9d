/*
 * Binds a checkbox row to the item's text and checked state and, on each tap, sends a copy of the
 * item with the box's new state.
 */
package app.signup.holder

import android.view.View
import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import au.com.belsato.crma.databinding.SignupBaseItemSameCheckBoxBinding

class SameCheckBoxHolder(private val binding: SignupBaseItemSameCheckBoxBinding) : BaseItemViewHolder(binding.root){
    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        item as AdditionalRow.AddressSameHomeCheckbox
        binding.checkBox.setText(item.text)
        binding.checkBox.isChecked = item.check
        binding.checkBox.setOnClickListener { onCheckChanged(callback,item,it) }
    }

    private fun onCheckChanged(
        callback: (AdditionalRow) -> Unit,
        item: AdditionalRow,
        view: View,
    ) {
        // A checkbox toggles before its click listener runs, so a tap on an unchecked box sends
        // check = true.
        val changeItem = (item as AdditionalRow.AddressSameHomeCheckbox).copy(check = binding.checkBox.isChecked)
        callback(changeItem)
    }
}
