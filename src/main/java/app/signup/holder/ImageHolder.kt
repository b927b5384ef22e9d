/*
 * Shows an image row from a drawable resource and sets the image's top margin from the item.
 */
package app.signup.holder

import android.widget.LinearLayout
import app.signup.model.AdditionalRow
import app.signup.model.AdditionalRow.Image
import app.ui.base.BaseItemViewHolder
import au.com.belsato.crma.databinding.SignupBaseItemImageBinding

class ImageHolder(private val binding: SignupBaseItemImageBinding) :
    BaseItemViewHolder(binding.root) {

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        item as Image
        binding.image.setImageResource(item.image)
        // A marginTop of zero or less sets the top margin to zero.
        run {
                // Posted so the margin is applied on a later turn of the UI thread; if the params
                // are not LinearLayout params, the margin is left as it is.
                binding.image.post {
                    (binding.image.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
                        params.topMargin = (item as Image).marginTop.coerceAtLeast(0)
                        binding.image.layoutParams = params
                    }
                }
        }
    }
}
