package au.com.belsato.crma.view

import android.view.View
import app.ui.buttons.ActivityToolbarStyle
import app.ui.buttons.RightButtonControl

/**
 * Collects a toolbar's title, style, navigation action and right-hand button, and applies them
 * all in [build]. Built from a [CrownToolbarView] it sets up that view; built on its own it sets
 * up the toolbar of the activity given with [setActivityStyle]/[setStyle].
 *
 * The navigation icon runs the back action; without one it runs the close action. The close
 * action goes to the right button instead when that button has text and no click of its own.
 * Screens reach each setting under several names.
 */
class ToolbarBuilder @JvmOverloads constructor(private val toolbar: CrownToolbarView? = null) {

    private var title: String? = null
    private var style: ToolbarStyle? = null
    private var activityStyle: ActivityToolbarStyle? = null
    private var backAction: ((String) -> Unit)? = null
    private var closeAction: ((String) -> Unit)? = null
    private var iconAction: (() -> Unit)? = null
    private var rightText: String? = null
    private var rightVisible: Boolean? = null
    private var rightEnabled: Boolean = true
    private var rightAction: ((View) -> Unit)? = null

    // Title
    fun title(title: String?) = apply { this.title = title }

    fun setTitle(title: String?) = title(title)

    // Style
    fun style(style: ToolbarStyle) = apply { this.style = style }

    fun setStyle(style: ToolbarStyle) = style(style)

    fun setActivityStyle(style: ActivityToolbarStyle) = apply { this.activityStyle = style }

    fun setStyle(style: ActivityToolbarStyle) = setActivityStyle(style)

    // Navigation (back) action; the callback gets the label "back".
    fun onBackClick(action: (String) -> Unit) = apply { backAction = action }

    fun setOnBackClick(action: (String) -> Unit) = onBackClick(action)

    fun setBackListener(action: (String) -> Unit) = onBackClick(action)

    fun setOnBack(action: (String) -> Unit) = onBackClick(action)

    fun onBack(action: (String) -> Unit) = onBackClick(action)

    fun backAction(action: (String) -> Unit) = onBackClick(action)

    fun setBackAction(action: (String) -> Unit) = onBackClick(action)

    fun setBack(action: (String) -> Unit) = onBackClick(action)

    fun onClick(action: (String) -> Unit) = onBackClick(action)

    fun onLeftClick(action: (String) -> Unit) = onBackClick(action)

    fun onHomeClick(action: (String) -> Unit) = onBackClick(action)

    fun setHomeClick(action: (String) -> Unit) = onBackClick(action)

    fun onNavigationClick(action: (String) -> Unit) = onBackClick(action)

    fun setNavigationListener(action: (String) -> Unit) = onBackClick(action)

    // Close action
    fun onClose(action: (String) -> Unit) = apply { closeAction = action }

    fun onCloseClick(action: (String) -> Unit) = onClose(action)

    fun setOnCloseClick(action: (String) -> Unit) = onClose(action)

    // Icon: the style's right icon, or the navigation icon when the style has none.
    fun rightIcon(style: ToolbarStyle) = style(style)

    fun onRightIconClick(action: () -> Unit) = apply { iconAction = action }

    // Right button text
    fun rightButtonText(text: String?) = apply { rightText = text }

    fun setRightButtonText(text: String?) = rightButtonText(text)

    fun setRightTitle(text: String?) = rightButtonText(text)

    fun rightText(text: String?) = rightButtonText(text)

    fun setRightText(text: String?) = rightButtonText(text)

    fun setActionText(text: String?) = rightButtonText(text)

    fun setCloseText(text: String?) = rightButtonText(text)

    // Right button visibility; without a call it shows whenever it has text.
    fun showRightButton(isVisible: Boolean) = apply { rightVisible = isVisible }

    fun setRightButtonVisible(isVisible: Boolean) = showRightButton(isVisible)

    fun setActionVisible(isVisible: Boolean) = showRightButton(isVisible)

    fun setRightVisible(isVisible: Boolean) = showRightButton(isVisible)

    fun setShowClose(isVisible: Boolean) = showRightButton(isVisible)

    fun setRightIconVisible(isVisible: Boolean) = showRightButton(isVisible)

    // Right button enabled state
    fun rightButtonEnabled(isEnabled: Boolean) = apply { rightEnabled = isEnabled }

    fun setActionEnabled(isEnabled: Boolean) = rightButtonEnabled(isEnabled)

    // Right button click; the callback gets the button.
    fun onRightButtonClick(action: (View) -> Unit) = apply { rightAction = action }

    fun onRightClick(action: (View) -> Unit) = onRightButtonClick(action)

    fun setOnRightClick(action: (View) -> Unit) = onRightButtonClick(action)

    fun setOnRightButtonClick(action: (View) -> Unit) = onRightButtonClick(action)

    fun setRightClick(action: (View) -> Unit) = onRightButtonClick(action)

    fun setRightAction(action: (View) -> Unit) = onRightButtonClick(action)

    fun setActionClick(action: (View) -> Unit) = onRightButtonClick(action)

    fun setOnActionClick(action: (View) -> Unit) = onRightButtonClick(action)

    /**
     * Applies everything to the toolbar and returns it, or returns null when there is no toolbar
     * (no view, and no activity toolbar).
     */
    fun build(): RightButtonControl? {
        val target = toolbar ?: activityStyle?.toolbar ?: return null
        val appliedStyle = style ?: ToolbarStyle.Default
        target.applyStyle(appliedStyle)
        target.title = title

        val hasRightIcon = appliedStyle.rightIconId != -1
        val close = closeAction
        val closeOnRightButton = close != null && rightText != null && rightAction == null
        val icon = iconAction
        target.applyNavigation(
            backAction
                ?: close.takeUnless { closeOnRightButton }
                ?: icon?.takeUnless { hasRightIcon }?.let { { _: String -> it() } }
        )
        target.applyRightIcon(icon.takeIf { hasRightIcon })
        target.applyRightButton(
            text = rightText,
            isVisible = rightVisible ?: (rightText != null),
            isEnabled = rightEnabled,
            action = rightAction ?: if (closeOnRightButton) { _ -> close?.invoke(CLOSE_LABEL) } else null
        )
        return target
    }

    private companion object {
        /** Passed to the close callback when the right button runs it. */
        const val CLOSE_LABEL = "close"
    }
}
