/*
 * Ten row holders: six wrap a view the adapter has already inflated, and four take a generated
 * binding, pass its root to BaseItemViewHolder as the row's view and override its binding
 * property, so the binding's typed child views stay reachable through the holder.
 */
package c7

import android.view.View
import au.com.belsato.crma.databinding.CommonBody1rItemBinding
import au.com.belsato.crma.databinding.CommonBody2mItemBinding
import au.com.belsato.crma.databinding.CommonButtonGoldItemBinding
import au.com.belsato.crma.databinding.CommonTitleWithImageItemBinding
import au.com.belsato.crma.feature.common.ViewHolderData
import viewholder.BaseItemViewHolder

/*
 * Rows of the common screens' lists (AbsRecyclerAdapter) whose ViewHolderData has no kind of its
 * own: no list item maps to them, so each shows its layout as inflated and ignores what it is
 * given, as the other holders ignore items of another kind.
 */

class H6hHeaderViewHolder(view: View) : BaseItemViewHolder(view) {
    /**
     * The expression body returns Unit with nothing to update, so reusing this holder for another
     * position does no view work.
     */
    override fun onBind(item: ViewHolderData, callback: ((ViewHolderData) -> Unit)?) = Unit
}

class Subtitle1mViewHolder(view: View) : BaseItemViewHolder(view) {
    override fun onBind(item: ViewHolderData, callback: ((ViewHolderData) -> Unit)?) = Unit
}

class Body2mSpannedViewHolder(view: View) : BaseItemViewHolder(view) {
    override fun onBind(item: ViewHolderData, callback: ((ViewHolderData) -> Unit)?) = Unit
}

class SpaceViewHolder(view: View) : BaseItemViewHolder(view) {
    override fun onBind(item: ViewHolderData, callback: ((ViewHolderData) -> Unit)?) = Unit
}

class GamingLogoImageViewHolder(view: View) : BaseItemViewHolder(view) {
    override fun onBind(item: ViewHolderData, callback: ((ViewHolderData) -> Unit)?) = Unit
}

class TappableWithChevronViewHolder(view: View) : BaseItemViewHolder(view) {
    override fun onBind(item: ViewHolderData, callback: ((ViewHolderData) -> Unit)?) = Unit
}

/**
 * The binding is kept through the override, and only binding.root goes to the superclass
 * constructor.
 */
class TitleWithImageViewHolder(override val binding: CommonTitleWithImageItemBinding) : BaseItemViewHolder(binding.root) {
    override fun onBind(item: ViewHolderData, callback: ((ViewHolderData) -> Unit)?) = Unit
}

class Body1rViewHolder(override val binding: CommonBody1rItemBinding) : BaseItemViewHolder(binding.root) {
    override fun onBind(item: ViewHolderData, callback: ((ViewHolderData) -> Unit)?) = Unit
}

class Body2mViewHolder(override val binding: CommonBody2mItemBinding) : BaseItemViewHolder(binding.root) {
    override fun onBind(item: ViewHolderData, callback: ((ViewHolderData) -> Unit)?) = Unit
}

class ButtonGoldViewHolder(override val binding: CommonButtonGoldItemBinding) : BaseItemViewHolder(binding.root) {
    /**
     * Whatever text and look the gold button has come from its layout alone, because this holder
     * sets no text and attaches no listener.
     */
    override fun onBind(item: ViewHolderData, callback: ((ViewHolderData) -> Unit)?) = Unit
}
