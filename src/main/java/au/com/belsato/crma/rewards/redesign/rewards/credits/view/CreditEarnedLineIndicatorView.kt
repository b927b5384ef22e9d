/*
 * Shows a heading, a subtitle and a vertical stack of credit progress rows taken from a
 * StatusCreditsLineIndicatorViewModel. setData passes the title and subtitle through
 * setTextOrHide, then builds one StatusCreditLineIndicator for each indicator entry and appends it
 * to indicatorLayout.
 */
package au.com.belsato.crma.rewards.redesign.rewards.credits.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.rewards.statuscredit.StatusCreditsLineIndicatorViewModel
import app.util.setTextOrHide
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.StatusCreditPointToNextCardViewBinding
import au.com.belsato.crma.extensions.inflateBindingAttached

class CreditEarnedLineIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = inflateBindingAttached(context,StatusCreditPointToNextCardViewBinding::inflate)
    
    fun setData(model: StatusCreditsLineIndicatorViewModel?) {
        binding.statusCreditPagePointHeading.setTextOrHide(model?.pointTitle)
        binding.statusCreditPagePointSubtitle.setTextOrHide(model?.pointSubtitle)
        // A null model or a null indicators list adds no rows. Rows are appended to whatever
        // indicatorLayout already holds, and nothing here removes earlier ones.
        model?.indicators?.forEach { creditPoint ->
            val statusCreditIndicator = StatusCreditLineIndicator(context)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // getDimension returns pixels as a float, and toInt truncates it.
                topMargin = resources.getDimension(R.dimen.rewards_indicator_margin_top).toInt()
            }
            statusCreditIndicator.setData(creditPoint)
            // Rows appear in the order of the indicators list.
            binding.indicatorLayout.addView(statusCreditIndicator, layoutParams)
        }
    }
}
