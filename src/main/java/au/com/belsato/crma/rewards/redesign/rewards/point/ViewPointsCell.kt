package au.com.belsato.crma.rewards.redesign.rewards.point

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import au.com.belsato.crma.databinding.ViewPointItemsSectionBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.inflateBindingAttached
import au.com.belsato.crma.extensions.show
import app.nullcheck.BreakdownTabModel
import app.nullcheck.EmptyState
import app.nullcheck.NullableState

/**
 * Renders a points breakdown section: a title, a footer and an inner list of rows from a
 * BreakdownTabModel, hiding the whole section when the model has no items. Any tap on an inner row
 * is forwarded to the caller as EmptyState.instance.
 */
class ViewPointsCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = inflateBindingAttached(context, ViewPointItemsSectionBinding::inflate)

    fun bindViewModel(viewModel: BreakdownTabModel, onClickItem: ((NullableState) -> Unit)) {

        // Only the container is hidden, and the title, footer and adapter set by an earlier bind
        // are left in place.
        if (viewModel.items == null) {
            binding.layoutContainer.gone()
        } else {
            binding.layoutContainer.show()
            binding.titleText.text = viewModel.title
            binding.footerText.text = viewModel.footer
            binding.recyclerView.adapter = BreakdownInnerAdapter().apply {

                setItems(viewModel.items)

                // Discards which row was tapped, so every inner click reaches the caller as the
                // same EmptyState.instance.
                this.onClickItem = { onClickItem(EmptyState.instance) }
            }
            binding.recyclerView.setHasFixedSize(true)
            // Nested scrolling is turned off so the inner list scrolls with its parent instead of
            // on its own.
            binding.recyclerView.isNestedScrollingEnabled = false
        }
    }
}
