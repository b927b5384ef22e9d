package au.com.belsato.crma.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import buttons.SpanButtonHandler
import au.com.belsato.crma.databinding.GuestBottomButtonsLayoutBinding
import au.com.belsato.crma.extensions.setVisibleOrGone

/**
 * A view that can be used in a page to present the users options for that page
 */
internal class ButtonsStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this layout on inflation, so the layout's views become children of this view.
     */
    private val binding =
        GuestBottomButtonsLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null hides the text as gone so it takes no space. Any non-null string, even empty, shows it.
     */
    var topText: String? = null
        set(value) {
            field = value
            binding.bottomButtonTopText.setVisibleOrGone(field != null)
            binding.bottomButtonTopText.text = field
        }

    /**
     * A button with a span
     */
    val span = SpanButtonHandler(binding.bottomButtonWithSpan)

    /**
     * A secondary call to action
     */
    val secondaryCTA = ButtonsHandler(binding.bottomButtonTransparent)

    /**
     * The primary call to action
     */
    val primaryCTA = ButtonsHandler(binding.bottomButtonGold)
}
