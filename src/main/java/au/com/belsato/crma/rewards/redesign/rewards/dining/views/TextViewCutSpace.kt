package au.com.belsato.crma.rewards.redesign.rewards.dining.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The large reward amount of a dining or parking reward row: a text view without the font's extra
 * top and bottom padding, so the amount lines up with the texts beside it.
 */
class TextViewCutSpace @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        includeFontPadding = false
    }
}
