/*
 * Shows progress toward a points target as a labelled bar. setData copies the target and the
 * current ratio from a RewardEligibleItem into the bar, animates it up from zero, and writes the
 * left and right names and numbers.
 */
package au.com.belsato.crma.rewards.redesign.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import rewards.model.RewardEligibleItem
import au.com.belsato.crma.databinding.PointsToNextCreditViewNewBinding
import au.com.belsato.crma.extensions.inflateCustomView

class PointsLineIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: PointsToNextCreditViewNewBinding =
        inflateCustomView(this, context, PointsToNextCreditViewNewBinding::inflate)

    init {
        // In the layout editor, the bar gets a fixed empty state of max 1 and progress 0.
        if (isInEditMode) {
            binding.pointsProgressBar.max = 1
            binding.pointsProgressBar.progress = 0
        }
    }


    fun setData(model: RewardEligibleItem) {
        // Max is set before progress, so ProgressBar clamps the progress to the new target rather
        // than the old max. animateProgress then reads this progress as its end value.
        binding.pointsProgressBar.max = model.target
        binding.pointsProgressBar.progress = model.ratio
        binding.pointsProgressBar.animateProgress(false)
        binding.pointsProgressNameLeft.setText(model.fieldNameLeft)
        binding.pointsProgressNameRight.setText(model.fieldNameRight)
        binding.pointsProgressNumberLeft.setText(model.ratioString)
        binding.pointsProgressNumberRight.setText(model.targetString)
    }
}
