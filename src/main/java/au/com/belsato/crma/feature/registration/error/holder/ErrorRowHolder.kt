/*
 * Binds a numbered error-text row into a list item, hiding the number or text view when the row
 * lacks it, and passes the row to the list's callback from the highlighted-text lambda.
 */
package au.com.belsato.crma.feature.registration.error.holder

import android.view.View
import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import app.util.setHighlightedText
import app.util.setTextOrHide
import au.com.belsato.crma.databinding.HolderBaseErrorTextBinding
import au.com.belsato.crma.extensions.gone

class ErrorRowHolder(
        private val binding: HolderBaseErrorTextBinding
) : BaseItemViewHolder(binding.root) {

        override fun bind(
                item: AdditionalRow,
                callback: (AdditionalRow) -> Unit
        ) {
                // Unchecked cast: any other AdditionalRow subtype throws ClassCastException, so
                // this holder must be used only for ErrorTextItem rows.
                val errorItem = item as AdditionalRow.ErrorTextItem

                binding.errorTextHolderNumber.setTextOrHide(errorItem.number)

                if (errorItem.text != null) {
                        // Set explicitly because a recycled holder may still have this view gone
                        // from an earlier row that had no text.
                        binding.errorTextHolderText.visibility = View.VISIBLE
                        binding.errorTextHolderText.setHighlightedText(
                                text = errorItem.text,
                                highlight = errorItem.spanText
                        ) {
                                callback(item)
                        }
                } else {
                        binding.errorTextHolderText.gone()
                }
        }
}
