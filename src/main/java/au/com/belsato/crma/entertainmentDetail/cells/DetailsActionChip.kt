/*
 * Shows one action as an icon and a label inside its own inflated layout, and when tapped passes
 * that action's integer code to a callback the caller supplies.
 */
package au.com.belsato.crma.entertainmentDetail.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.details.DetailsActionChipModel
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.ViewDetailsActionChipBinding

class DetailsActionChip(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * With attachToRoot true, inflate returns this view, so bind finds the layout's children here.
     */
    private val binding = ViewDetailsActionChipBinding.bind(
    LayoutInflater.from(context).inflate(R.layout.view_details_action_chip, this, true)
    )

    /**
     * If function is null, taps do nothing. Otherwise the handler keeps this call's model and
     * reports that model's chipAction.
     */
    fun setData(model: DetailsActionChipModel, function: ((Int) -> Unit)?) {
        binding.chipIcon.setImageResource(model.chipIcon)
        binding.chipText.setText(model.chipText)
        invalidate()
        setDebouncedClickListener { function?.invoke(model.chipAction) }
    }
}
