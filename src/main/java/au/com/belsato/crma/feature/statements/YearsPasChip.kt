/*
 * A year chip view that inflates its own layout into itself and displays one PasYearChipModel,
 * passing that model back to a callback when tapped.
 */
package au.com.belsato.crma.feature.statements

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import au.com.belsato.crma.core.ui.setSafeOnClickListener
import au.com.belsato.crma.databinding.ViewPasYearChipBinding
import au.com.belsato.crma.extensions.inflateAttachedBinding
import app.model.PasYearChipModel

class YearsPasChip constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: ViewPasYearChipBinding = inflateAttachedBinding(ViewPasYearChipBinding::inflate)
    /**
     * Can be called again when the view is reused: each call replaces the text, state flags and
     * click listener, and a null function makes taps do nothing.
     */
    fun setData(item: PasYearChipModel, function: ((PasYearChipModel) -> Unit)?) {
        binding.actionChipText.setText(item.chipText)
        // The model's state drives the activated look, while enabled is set on its own.
        binding.actionChipText.isActivated = item.state
        binding.actionChipText.isEnabled = item.enabled
        this.setSafeOnClickListener {
            function?.invoke(item)
        }
    }

}
