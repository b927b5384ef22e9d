/*
 * Binds a PropertyImageData row: it shows the row's drawable resource and, depending on its
 * enabled flag, either hides the overlay and forwards debounced taps, or shows the overlay and
 * makes the row unclickable. Other ViewHolderData kinds leave the recycled view as it was last
 * bound.
 */
package au.com.belsato.crma.feature.common

import android.view.View
import androidx.core.content.ContextCompat
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.SignupCommonPropertyImageItemBinding
import viewholder.BaseItemViewHolder

class PropertyImageViewHolder(view: View) : BaseItemViewHolder(view) {

    override val binding = SignupCommonPropertyImageItemBinding.bind(view)

    override fun onBind(item: ViewHolderData, onItemClickListener: ((ViewHolderData) -> Unit)?) {
        if (item is ViewHolderData.PropertyImageData) {

            binding.propertyImage.setImageDrawable(
                ContextCompat.getDrawable(binding.root.context, item.image)
            )

            // Disabled items show the overlay and have any click listener cleared. Only enabled
            // items forward taps, debounced, to onItemClickListener.
            if (item.enabled) {
                binding.propertyOverlay.visibility = View.GONE
                binding.root.setDebouncedClickListener {
                    onItemClickListener?.invoke(item)
                }
            } else {
                binding.propertyOverlay.visibility = View.VISIBLE
                // Both lines are needed. On Android, setOnClickListener makes a view clickable
                // again even when the listener is null. Without the next line, a holder reused
                // from an enabled row would still show touch feedback.
                binding.root.setOnClickListener(null)
                binding.root.isClickable = false
            }
        }
    }
}
