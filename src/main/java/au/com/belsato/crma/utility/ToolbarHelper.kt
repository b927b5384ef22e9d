package au.com.belsato.crma.utility

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * A utility object for managing common [Toolbar] operations.
 *
 * This helper simplifies the process of adding back buttons and applying consistent
 * styling to toolbars across the application, promoting code reusability.
 */
object ToolbarHelper {

    /**
     * Invokes a given back navigation action.
     *
     * @param backHandler The lambda function to execute upon navigation.
     * @param anyObject The view that was clicked.
     */
    private fun invokeBackHandler(backHandler: () -> Unit, anyObject: View) {
        backHandler()
    }

    /**
     * Adds a back button to a toolbar with a specific color scheme.
     *
     * This function configures the toolbar with a navigation icon and applies
     * a predefined set of styles, then sets the click listener to trigger
     * the standard `onBackPressed` behavior of the hosting activity.
     *
     * @param toolbar The [Toolbar] to modify.
     * @param activity The [FragmentActivity] to which the toolbar belongs; it must be an [AppCompatActivity].
     * @param toolbarColor The [ToolbarColor] scheme to apply.
     */
    fun addBackButton(
        toolbar: Toolbar,
        activity: FragmentActivity?,
        toolbarColor: ToolbarColor
    ) {
        // The cast throws ClassCastException for a null activity or one that is not an
        // AppCompatActivity, so callers must pass a non-null AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        // The bound reference captures this activity instance, and the toolbar's click listener
        // holds it for as long as the listener is set.
        applyToolbarStyle(toolbar, toolbarColor, appCompatActivity::onBackPressed)
    }

    /**
     * Applies a complete style scheme to a [Toolbar].
     *
     * This function is the core of the helper, responsible for visually themeing
     * the toolbar and setting its navigation click listener.
     *
     * @param toolbar The [Toolbar] to style.
     * @param toolbarColor The [ToolbarColor] enum containing the styling information.
     * @param backHandler A lambda function to be executed when the navigation icon is clicked.
     */
    fun applyToolbarStyle(
        toolbar: Toolbar,
        toolbarColor: ToolbarColor,
        backHandler: () -> Unit
    ) {
        // Inside apply, context is the toolbar's own context, so the title color resolves against
        // that view's theme.
        toolbar.apply {
            // Set the navigation icon from the provided ToolbarColor.
            setNavigationIcon(toolbarColor.icon)
            // Set the title text color.
            val fontColor = ContextCompat.getColor(context, toolbarColor.colorText)
            // colorText is a resource ID and has to be resolved to a color int first because
            // setTitleTextColor takes a color value, while setBackgroundResource below takes the
            // ID directly.
            setTitleTextColor(fontColor)
            // Set the background resource.
            setBackgroundResource(toolbarColor.colorBg)

            // Set the click listener on the navigation icon.
            setNavigationOnClickListener { view ->
                invokeBackHandler(backHandler, view)
            }
        }
    }
}
