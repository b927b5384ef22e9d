package detailview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.details.BottomTextItem
import app.util.setTextOrHide
import au.com.belsato.crma.databinding.BottomTextViewBinding
import au.com.belsato.crma.extensions.inflateBindingAttached

/**
 * One text section at the bottom of the parking and dining reward screens ("How to earn",
 * "Redeem", "Terms"): its heading over its body.
 */
class RewardDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: BottomTextViewBinding =
        inflateBindingAttached(this, context, BottomTextViewBinding::inflate)

    fun setData(item: BottomTextItem) {
        binding.labelText.setTextOrHide(item.title)
        binding.bodyText.setTextOrHide(item.body)
    }
}
