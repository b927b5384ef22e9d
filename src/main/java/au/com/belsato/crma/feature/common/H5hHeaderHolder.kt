/*
 * Fills the h5h header row from an H5HeaderData item with its text and alignment. A debounced
 * click on the row's root hands the item to the callback.
 */
package au.com.belsato.crma.feature.common

import android.view.View
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.SignupCommonH5hItemBinding
import viewholder.BaseItemViewHolder

class H5hHeaderHolder(
    view: View
):
    BaseItemViewHolder(
        view
    ) {

    override val binding: SignupCommonH5hItemBinding = SignupCommonH5hItemBinding.bind(view)

    override fun onBind(
        item: ViewHolderData,
        callback: ((ViewHolderData) -> Unit)?) {

        // Any other item type changes nothing, so a reused row keeps whatever an earlier bind set.
        if (item is ViewHolderData.H5HeaderData) {
            binding.h5hText.text = item.text
            binding.h5hText.textAlignment = item.alignment

            binding.root.setDebouncedClickListener {
                callback?.invoke(item)
            }
        }
    }
}
