package au.com.belsato.crma.rewards.redesign.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import au.com.belsato.crma.databinding.TempRewardsIconViewBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.inflateBindingAttached
import au.com.belsato.crma.extensions.show2

class UserRewardsIconViewNew : LinearLayout {

    val binding = inflateBindingAttached(context, TempRewardsIconViewBinding::inflate)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returns the badge text for the given count.
     *
     * Rules:
     * - count 1..9 → the exact count text.
     * - any other count → "9+".
     *
     * @param count The badge count to format.
     * @return The formatted badge text.
     */
    private fun formatBadgeCount(count: Int): String {
        // Only positive counts reach this from setIconBadge, so the else branch covers counts of
        // 10 and above.
        return when (count) {
            in 1..9 -> count.toString()
            else -> "9+"
        }
    }

    /**
     * The icon and label are set before the visibility check, so even a hidden view holds the
     * latest values.
     */
    fun setIconBadge(@DrawableRes iconId: Int, count: Int, text: String) {
        binding.imageView.setImageResource(iconId)
        binding.bottomText.text = text
        when {
            /*
                when count = 0 then show the view with no badge txt
                when count > 9 then show the view with badge txt as 9+
                when count less than 0 then hide the view
                when count between 1 to 9 then show the view with badge txt round till 9
            * */
            count < 0 -> {
                visibility = View.GONE
            }

            // For example, a count of 3 shows "3" and a count of 12 shows "9+".
            count > 0 -> {
                visibility = View.VISIBLE
                binding.iconBadge.show2()
                binding.iconBadge.text = formatBadgeCount(count = count)
            }

            else -> {
                visibility = View.VISIBLE
                // A zero count keeps the icon visible but drops the badge.
                binding.iconBadge.gone()
            }
        }
    }

}
