/*
 * Shows the title and text of a StructuredContent block, each set or hidden through setTextOrHide.
 */
package au.com.belsato.crma.rewards.redesign.structured.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import au.com.belsato.crma.databinding.RewardsStructuredBlockBinding
import au.com.belsato.crma.extensions.inflateBindingAttached
import feature.rewards.StructuredRewardsBinder
import app.content.model.StructuredContent
import app.util.setTextOrHide

class StructuredBlockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: RewardsStructuredBlockBinding =
        inflateBindingAttached(this, context, RewardsStructuredBlockBinding::inflate)

    private lateinit var model: StructuredContent

    fun bind(name: String, input: StructuredContent) {
        model = input
        // Both values come from model.content, and each is handled on its own, so a block can show
        // only a title, only text, or neither.
        binding.structuredBlockTitle.setTextOrHide(model.content.title)
        binding.structuredBlockText.setTextOrHide(model.content.text)
    }

    fun setClickListener(listener: StructuredRewardsBinder?) {
    }
}
