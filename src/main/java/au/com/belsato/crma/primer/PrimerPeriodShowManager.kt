/*
 * Decides whether to open the location permission primer. If fine location is already granted, it
 * tells the current user and stops; otherwise it reads the stored action, last-shown timestamp and
 * display count that PrimerPermissionActivity.logCta writes. With those values it either opens the
 * primer now or waits for the configured gap in days and the configured maximum number of
 * displays.
 */
package au.com.belsato.crma.primer

import android.Manifest
import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import app.prefs.PreferenceKeys
import app.util.AppPreferences

import au.com.belsato.crma.analytics.PermissionCTA
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.core.ui.delayOnLifecycle

import au.com.belsato.crma.utility.PermissionUtils

import java.util.concurrent.TimeUnit

class PrimerPeriodShowManager {
    fun maybeShow(activity: FragmentActivity?) {
        activity ?: return
        val hasStoredPermission = PermissionUtils.hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
        if (hasStoredPermission) {
            openNextScreen()
            return
        }
        val actionTaken = AppPreferences.getString("actionTaken_location")
        // An earlier stored answer equal to the app-level Allow value stops any further prompting,
        // even though the system permission is still missing.
        if (actionTaken == PermissionCTA.Allow.getApp()) return
        val timestamp = AppPreferences.getLong(PreferenceKeys.timestampLocation)
        // A stored timestamp of 0 takes the first-time branch, with no day or count limits
        // applied.
        if (timestamp == 0L) {
            // First time we have missed permission so open primer screen
            openPromptScreen(activity)
        } else {
            val api = AppCoordinator.getInstance().config()

            val diff = api.analytics.daysBetweenPrompts()
            val count = api.analytics.maxPromptCount()

            // With daysBetweenPrompts 7 and maxPromptCount 3, a primer last answered 8 days ago
            // with times 2 opens again, but with times 3 it does not.
            val times = AppPreferences.getInt(PreferenceKeys.countOfTimesToDisplayLocation)
            // Prompt again once enough days have passed and the display limit isn't reached
            if (daysSince(timestamp) >= diff && count > times) {
                openPromptScreen(activity)
            }
        }
    }

    /**
     * TimeUnit.convert truncates, so 47 hours gives 1 day, and a timestamp in the future gives a
     * negative count that never meets the gap.
     */
    private fun daysSince(fromTimestamp: Long): Int {
        val differenceInMillis = System.currentTimeMillis() - fromTimestamp
        return TimeUnit.DAYS.convert(differenceInMillis, TimeUnit.MILLISECONDS).toInt()
    }

    private fun openNextScreen() {
        val coordinator = AppCoordinator.getInstance()
        val currentUser = coordinator.currentUser()
        currentUser.onLocationPermissionGranted()
    }

    private fun openPromptScreen(activity: Activity) {
        // The launch is deferred through delayOnLifecycle by 300 ms rather than started straight
        // away.
        activity.delayOnLifecycle(300L) {
            activity.startActivity(Intent(activity, PrimerPermissionActivity::class.java))
        }
    }
}
