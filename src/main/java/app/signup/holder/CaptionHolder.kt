/*
 * Binds a caption row the same way as a body row, but takes the hyperlink color resource from the
 * item instead of using a fixed color.
 */
package app.signup.holder

import android.text.util.Linkify
import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import app.util.fromHtml
import au.com.belsato.crma.databinding.SignupBaseItemCaptionBinding
import au.com.belsato.crma.utility.getColorStateListCompat

class CaptionHolder(private val binding: SignupBaseItemCaptionBinding): BaseItemViewHolder(binding.root) {

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        item as AdditionalRow.CaptionBold
        binding.itemText.apply {
            if (item.isHtml){
                text = item.text.fromHtml()
                // colorHyperlink is a color resource id resolved against this view's context.
                setLinkTextColor(context.getColorStateListCompat(item.colorHyperlink))
                Linkify.addLinks(this, Linkify.WEB_URLS)
            }
            else text = item.text
        }
    }
}
