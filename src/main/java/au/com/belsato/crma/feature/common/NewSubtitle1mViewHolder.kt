/*
 * Fills the subtitle row from a NewSubtitle1Data item through SignupCommonSub1mItemBinding,
 * copying its text and alignment. A debounced click on the root sends the item to the callback.
 */
package au.com.belsato.crma.feature.common

import android.view.View
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.SignupCommonSub1mItemBinding
import viewholder.BaseItemViewHolder

class NewSubtitle1mViewHolder(
    view: View
): BaseItemViewHolder(
    view
) {
    override val binding: SignupCommonSub1mItemBinding = SignupCommonSub1mItemBinding.bind(view)
    override fun onBind(
        item: ViewHolderData,
        callback: ((ViewHolderData) -> Unit)?
    ) {
        // Other item types leave the views untouched, including text and listener from an earlier
        // bind.
        if (item is ViewHolderData.NewSubtitle1Data) {
            binding.sub1mText.text = item.text
            binding.sub1mText.textAlignment = item.alignment

            binding.root.setDebouncedClickListener {
                callback?.invoke(item)
            }
        }
    }
}
