/*
 * Shows a full-screen primer that explains location use before the system dialogs. "Maybe later",
 * back and "Enable now" all go through logCta, which stores the timestamp, display count and
 * action that PrimerPeriodShowManager reads on the next check. "Enable now" starts a chain: the
 * foreground request goes to onLocationResult, then requestBackgroundLocation, and on Android R
 * and above a separate background request goes to onBackgroundResult. Every path ends in
 * handleResult, which logs the system-level outcome and closes the activity.
 */
package au.com.belsato.crma.primer

import android.Manifest
import android.os.Build
import android.os.Bundle

import androidx.activity.OnBackPressedCallback

import app.prefs.PreferenceKeys
import app.util.AppPreferences

import au.com.belsato.crma.BaseBindingActivity
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.analytics.PermissionCTA
import au.com.belsato.crma.analytics.PrimerScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.ActivityPrimerBinding

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions

import au.com.belsato.crma.utility.PermissionUtils

import java.util.Locale

class PrimerPermissionActivity : BaseBindingActivity<ActivityPrimerBinding>(ActivityPrimerBinding::inflate) {
    /**
     * Both launchers are registered in field initialisers, so registration happens before the
     * activity starts, as the Activity Result API requires.
     */
    private val locationPermissionRequest =
        registerForActivityResult(RequestMultiplePermissions(), ::onLocationResult)

    private val backgroundPermissionRequest =
        registerForActivityResult(RequestMultiplePermissions(), ::onBackgroundResult)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
        AppCoordinator.getInstance().analyticsTracker().logScreenEvent(PrimerScreen.LocationApp, EventName.viewItem)
        val binding = binding as ActivityPrimerBinding
        with(binding) {
            mayBeLaterButton.apply {
                // Button labels come from localized content and are uppercased with the device's
                // default locale.
                text = ContentKey.LocationPrimerMayBeCTA.localizedContent.uppercase(Locale.getDefault())
                setDebouncedClickListener {
                    logCta(PermissionCTA.Deny)
                    handleResult(false)
                }
            }

            enableNowButton.apply {
                text = ContentKey.LocationPrimerEnableCTA.localizedContent.uppercase(Locale.getDefault())
                setDebouncedClickListener {
                    logCta(PermissionCTA.Allow)
                    requestForegroundLocation()
                }
            }

            primerBodyText.text = ContentKey.LocationPrimerBodyExtended.localizedContent
            primerHeaderText.text = ContentKey.LocationPrimerHeading.localizedContent
        }
        // Back behaves like "Maybe later": it records a Deny, counts as one display and closes
        // with a denied result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                logCta(PermissionCTA.Deny)
                handleResult(false)
            }
        })
    }

    /**
     * Runs on every user choice, so each answer moves the next-prompt window forward and raises
     * the display count by one, for example from 2 to 3. The stored action is the CTA as named for
     * the app-level screen.
     */
    private fun logCta(cta: PermissionCTA) {
        AppCoordinator.getInstance().analyticsTracker().logPermissionSelection(PrimerScreen.LocationApp, cta)
        AppPreferences.putLong(PreferenceKeys.timestampLocation, System.currentTimeMillis())
        val count = AppPreferences.getInt(PreferenceKeys.countOfTimesToDisplayLocation)
        AppPreferences.putInt(PreferenceKeys.countOfTimesToDisplayLocation, count + 1)
        AppPreferences.putString(
            "actionTaken_location",
            cta.forScreen(PrimerScreen.LocationApp)
        )
    }

    /**
     * On R and above, fine and coarse are asked together and background is left for a second
     * request. On Q, background is asked in the same dialog as fine. Older versions ask only for
     * fine location.
     */
    private fun requestForegroundLocation() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                locationPermissionRequest.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ->
                locationPermissionRequest.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                )

            else ->
                locationPermissionRequest.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
        }
    }

    /**
     * Only the fine permission decides the outcome, so granting coarse alone counts as a denial.
     */
    private fun onLocationResult(permissions: Map<String, @JvmSuppressWildcards Boolean>) {
        if (permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            requestBackgroundLocation()
        } else {
            handleResult(false)
        }
    }

    private fun requestBackgroundLocation() {
        // Below R this reports success as soon as fine location is granted, without checking the
        // background answer given on Q. On R and above, an existing background grant skips the
        // second dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                handleResult(true)
            } else {
                // Launch permission request
                backgroundPermissionRequest.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                )
            }
        } else {
            handleResult(true)
        }
    }

    private fun onBackgroundResult(permissions: Map<String, @JvmSuppressWildcards Boolean>) {
        // A missing key in the result map also counts as a denial.
        if (permissions[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == true) {
            handleResult(true)
        } else {
            handleResult(false)
        }
    }

    /**
     * Logs the system-level answer under LocationSystem, which is separate from the app-level CTA
     * logged by logCta. Only a grant notifies the current user, and the activity finishes in both
     * cases.
     */
    fun handleResult(result: Boolean) {
        // Log result
        val coordinator = AppCoordinator.getInstance()
        if (result) {
            coordinator.analyticsTracker().logPermissionSelection(PrimerScreen.LocationSystem, PermissionCTA.Allow)
            coordinator.currentUser().onLocationPermissionGranted()
        } else {
            coordinator.analyticsTracker().logPermissionSelection(PrimerScreen.LocationSystem, PermissionCTA.Deny)
        }
        finish()
    }
}
