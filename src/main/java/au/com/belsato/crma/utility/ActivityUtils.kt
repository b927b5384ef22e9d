package au.com.belsato.crma.utility

import android.app.ActivityManager
import android.content.Context
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.app.CrownApplication
import au.com.belsato.crma.extensions.BuildTypes

fun runIfDebug(callback: () -> Unit) {
    if ("production" == BuildTypes.DEBUG.value) {
        callback()
    }
}

fun booleanOrDefault(value: Boolean?, default: Boolean): Boolean {
    return if (value == null || !value) true else default
}

/**
 * True when any app task's base activity is RootTabBarActivity. A missing ActivityManager or task
 * info gives false.
 */
fun isRootTabBarInTasks(): Boolean {
    val context = CrownApplication.getInstance().applicationContext
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    return manager?.appTasks?.any { appTask ->
        val className = appTask.taskInfo?.baseActivity?.className
        return@any className == RootTabBarActivity::class.qualifiedName
    } == true
}

/**
 * The functions above for callers that name this file.
 */
object ActivityUtils {
    fun runIfDebug(callback: () -> Unit) = au.com.belsato.crma.utility.runIfDebug(callback)

    fun isRootTabBarInTasks(): Boolean = au.com.belsato.crma.utility.isRootTabBarInTasks()

    /**
     * Content that does not require gaming access is open to all; content that does, only to
     * enrolled members (see booleanOrDefault).
     */
    fun canAccessGaming(requiresAccess: Boolean?, isEnrolled: Boolean): Boolean = booleanOrDefault(requiresAccess, isEnrolled)
}
