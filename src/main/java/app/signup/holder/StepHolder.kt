/*
 * Shows a step label and a heading, passing each text through setTextOrHide; the callback is not
 * used.
 */
package app.signup.holder

import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import app.util.setTextOrHide
import au.com.belsato.crma.databinding.SignupBaseItemStepBinding

class StepHolder(private val binding: SignupBaseItemStepBinding) :
    BaseItemViewHolder(binding.root) {

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        item as AdditionalRow.StepH4
        binding.stepTextView.setTextOrHide(item.stepText)
        binding.headerTextView.setTextOrHide(item.h4Text)

    }
}
