package au.com.belsato.crma.view.tooltip

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The place in a screen's layout (above the main tab bar, or in a single-fragment activity) where
 * a tooltip is shown; it takes no room while it holds none.
 */
class ToolTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
