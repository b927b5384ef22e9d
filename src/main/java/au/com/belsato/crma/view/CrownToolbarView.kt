package au.com.belsato.crma.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.ui.buttons.RightButtonControl
import au.com.belsato.crma.core.ui.setDebouncedClickListener

/**
 * The app's toolbar: a title, a navigation icon on the left and, on the right, an optional text
 * button and an optional icon. Screens set it up through a [ToolbarBuilder] ([builder]) and
 * finish with `build()`; the look comes from a [ToolbarStyle].
 */
class CrownToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle,
) : Toolbar(context, attrs, defStyleAttr), RightButtonControl {

    /**
     * The text button on the right. Hidden until a builder gives it text and makes it visible.
     */
    val rightButton: TextView = TextView(context).apply {
        visibility = View.GONE
        gravity = Gravity.CENTER
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
    }

    /**
     * The icon on the right, shown only for styles that have one.
     */
    val rightIcon: ImageView = ImageView(context).apply {
        visibility = View.GONE
    }

    private var rightTextColor: Int? = null

    init {
        addView(rightIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
        addView(rightButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    /** A new builder for this toolbar; nothing changes until its `build()`. */
    val builder: ToolbarBuilder
        @JvmName("builder") get() = au.com.belsato.crma.view.ToolbarBuilder(this)

    fun getBuilder(): ToolbarBuilder = builder

    fun Builder(): ToolbarBuilder = builder

    fun ToolbarBuilder(): ToolbarBuilder = builder

    /** Enables or disables the right text button. */
    fun enableRightButton(isEnabled: Boolean) {
        rightButton.isEnabled = isEnabled
        rightButton.alpha = if (isEnabled) 1f else DISABLED_ALPHA
    }

    fun setRightButtonEnabled(isEnabled: Boolean) = enableRightButton(isEnabled)

    /**
     * Enables the right button when [isEnabled] is true, disables it when false and leaves it as it is
     * when null. A [textColorRes] other than -1 is a colour resource for its text.
     */
    override fun rightButtonEnable(isEnabled: Boolean?, textColorRes: Int) {
        isEnabled?.let { enableRightButton(it) }
        if (textColorRes != -1) {
            rightTextColor = ContextCompat.getColor(context, textColorRes).also { rightButton.setTextColor(it) }
        }
    }

    /**
     * Applies a style: background, title colour, navigation icon (none for -1) and right icon
     * (none for -1).
     */
    internal fun applyStyle(style: ToolbarStyle) {
        setBackgroundColor(ContextCompat.getColor(context, style.bgColor))
        val titleColor = ContextCompat.getColor(context, style.titleColor)
        setTitleTextColor(titleColor)
        rightButton.setTextColor(rightTextColor ?: titleColor)
        if (style.homeIconId == -1) {
            navigationIcon = null
        } else {
            setNavigationIcon(style.homeIconId)
        }
        if (style.rightIconId == -1) {
            rightIcon.setImageDrawable(null)
            rightIcon.visibility = View.GONE
        } else {
            rightIcon.setImageResource(style.rightIconId)
            rightIcon.visibility = View.VISIBLE
        }
    }

    internal fun applyNavigation(action: ((String) -> Unit)?) {
        if (action == null) {
            setNavigationOnClickListener(null)
        } else {
            setNavigationOnClickListener { action(NAVIGATION_LABEL) }
        }
    }

    internal fun applyRightIcon(action: (() -> Unit)?) {
        if (action == null) rightIcon.setOnClickListener(null) else rightIcon.setDebouncedClickListener { action() }
    }

    internal fun applyRightButton(text: String?, isVisible: Boolean, isEnabled: Boolean, action: ((View) -> Unit)?) {
        rightButton.text = text
        rightButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        enableRightButton(isEnabled)
        if (action == null) rightButton.setOnClickListener(null) else rightButton.setDebouncedClickListener(action = action)
    }

    private companion object {
        const val DISABLED_ALPHA = 0.5f

        /** Passed to the navigation callback, which some screens report to analytics. */
        const val NAVIGATION_LABEL = "back"
    }
}
