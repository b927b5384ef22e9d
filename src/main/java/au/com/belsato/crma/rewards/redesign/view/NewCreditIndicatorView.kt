/*
 * Fills a circular credit indicator from a StatusCreditIndicatorViewModel. Text fields are set,
 * and the optional ones go through setTextOrHide. The circle is coloured, then swept to an angle
 * taken from progressBarValue over maxBarValue by a 1500 ms CircleAnimation. The animation starts
 * 250 ms later through a delayed post on the circle view.
 */
package au.com.belsato.crma.rewards.redesign.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.rewards.statuscredit.StatusCreditIndicatorViewModel
import app.ui.buttons.CircleAnimation
import app.util.setTextOrHide
import au.com.belsato.crma.databinding.CreditIndicatorViewBinding
import au.com.belsato.crma.extensions.inflateCustomView

class NewCreditIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built when the view is constructed, so it is ready before any setData call.
     */
    val binding: CreditIndicatorViewBinding =
        inflateCustomView(this, context, CreditIndicatorViewBinding::inflate)

    private fun startCircleAnimation(circleAnimation: CircleAnimation){
        binding.creditIndicatorCircleView.startAnimation(circleAnimation)
    }

    fun setData(model: StatusCreditIndicatorViewModel) {
        binding.creditIndicatorEarnedLabel.setText(model.earnedText)
        binding.creditIndicatorNumberEarned.setText(model.earnedBalanceText)
        binding.creditIndicatorTierLabel.setTextOrHide(model.textTier)
        binding.creditIndicatorTierThreshold.setTextOrHide(model.textTierThreshold)
        binding.creditIndicatorInsideNumber.setTextOrHide(model.indicatorInsideNumber)
        binding.creditIndicatorInsideLabel.setTextOrHide(model.indicatorInsideText)
        // Progress as a sweep angle in degrees
        val endValue = ((model.progressBarValue.toFloat() / model.maxBarValue) * 360).toInt()
        // model.indicatorColor is a colour resource id, resolved against this view's context. The
        // colour is applied before the animation is created.
        binding.creditIndicatorCircleView.setColorValue(ContextCompat.getColor(context, model.indicatorColor))
        // The sweep uses endValue. For example, progress 30 of max 120 gives 0.25 × 360 = 90
        // degrees; float division keeps the fraction until toInt truncates it.
        val anim: CircleAnimation =
            CircleAnimation(binding.creditIndicatorCircleView, endValue).apply {
                duration = 1500
            }

        // Each setData call posts its own delayed start on the circle view's queue.
        binding.creditIndicatorCircleView.postDelayed(
            { startCircleAnimation(anim) },
            250
        )
        binding.creditIndicatorEndDate.setTextOrHide(model.endDate)
        binding.creditIndicatorEndDateLabel.setTextOrHide(model.endDateLabel)
    }
}
