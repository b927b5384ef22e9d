package location

import android.app.Activity
import android.content.Context

/**
 * The location checks of LocationPermissions.kt in the call form their callers use
 * (`LocationPermissions.isLocationEnabled(context)`). A null context has no permission and no
 * enabled provider.
 */
object LocationPermissions {

    fun isLocationEnabled(context: Context?): Boolean = context?.isLocationEnabled() ?: false

    fun hasCoarseLocationPermission(context: Context?): Boolean = context?.hasCoarseLocationPermission() ?: false

    fun shouldShowLocationRationale(activity: Activity): Boolean = activity.shouldShowLocationRationale()
}
