package app.ui.buttons

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import au.com.belsato.crma.view.CrownToolbarView

/**
 * The activity's own toolbar, for screens whose layout has none: a toolbar builder made without a
 * view sets up this one. [toolbar] is the first [CrownToolbarView] in the activity's views, or
 * null when it has none.
 */
class ActivityToolbarStyle(val toolbar: CrownToolbarView?) {

    companion object {
        @JvmStatic
        fun from(activity: Activity): ActivityToolbarStyle =
            ActivityToolbarStyle(findToolbar(activity.window?.decorView))

        @JvmStatic
        fun fromActivity(activity: Activity): ActivityToolbarStyle = from(activity)

        private fun findToolbar(view: View?): CrownToolbarView? {
            if (view is CrownToolbarView) return view
            if (view is ViewGroup) {
                for (index in 0 until view.childCount) {
                    findToolbar(view.getChildAt(index))?.let { return it }
                }
            }
            return null
        }
    }
}

/**
 * Same as [ActivityToolbarStyle.from].
 */
fun forActivity(activity: Activity): ActivityToolbarStyle = ActivityToolbarStyle.from(activity)
