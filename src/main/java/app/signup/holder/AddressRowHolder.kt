/*
 * Binds an AddressKleberRow to an address row layout, showing its street and its postcode, and
 * reports a tap on the whole row by passing the same item, unchanged, to the callback.
 */
package app.signup.holder

import android.view.View
import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import app.util.setTextOrHide
import au.com.belsato.crma.databinding.SignupBaseItemAddressRowBinding

class AddressRowHolder(private val binding: SignupBaseItemAddressRowBinding) : BaseItemViewHolder(binding.root) {

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        // Throws ClassCastException for any other row type.
        item as AdditionalRow.AddressKleberRow
        binding.addressRowFieldName.setText(item.street)
        binding.addressRowType.setTextOrHide(item.address?.postcode)
        itemView.setOnClickListener { invokeCallback(callback,item,it) }
    }
    private fun invokeCallback(callback: (AdditionalRow) -> Unit, item: AdditionalRow,view: View,){
        callback(item)
    }
}
