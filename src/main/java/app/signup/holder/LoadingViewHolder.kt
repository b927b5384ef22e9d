/*
 * Holds the loading row. bind only checks that the item is non-null and changes no views, so the
 * layout shows as inflated.
 */
package app.signup.holder

import app.signup.model.AdditionalRow
import app.ui.base.BaseItemViewHolder
import au.com.belsato.crma.databinding.SignupBaseItemLoadingBinding

class LoadingViewHolder(private val binding: SignupBaseItemLoadingBinding) : BaseItemViewHolder(binding.root) {

    override fun bind(item: AdditionalRow, callback: (AdditionalRow) -> Unit) {
        java.util.Objects.requireNonNull(item)
    }
}
