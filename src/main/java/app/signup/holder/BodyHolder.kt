/*
 * Shows a body text row, either as plain text or, when the item is flagged as HTML, as parsed HTML
 * with colored hyperlinks and clickable web addresses.
 */
package app.signup.holder

import android.text.util.Linkify
import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import app.util.fromHtml
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.SignupBaseItemBodyBinding
import au.com.belsato.crma.utility.getColorStateListCompat

class BodyHolder(private val binding: SignupBaseItemBodyBinding): BaseItemViewHolder(binding.root) {

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        item as AdditionalRow.BodyNormalWithHtml
        binding.headerTitle.apply {
            if (item.isHtml) {
                text = item.text.fromHtml()
                setLinkTextColor(context.getColorStateListCompat(R.color.hyperlink))
                // Turns bare web URLs in the text into clickable links.
                Linkify.addLinks(this, Linkify.WEB_URLS)
            }
            else text = item.text
        }
    }
}
