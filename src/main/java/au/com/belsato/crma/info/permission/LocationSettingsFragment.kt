/*
 * Shows a location switch whose activated state mirrors whether device location is on and coarse
 * location permission is granted. A tap on an inactive switch first leads the user to turn
 * location services on, then requests the fine and coarse permissions, and otherwise opens the
 * app's settings. A tap on an active switch goes straight to app settings. Every path ends in
 * refreshToggleState, either from a result callback or from onResume when the user returns from a
 * screen not launched for a result.
 */
package au.com.belsato.crma.info.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.R
import au.com.belsato.crma.databinding.FragmentLocationSettingsBinding
import au.com.belsato.crma.utility.DefaultViewBinder
import au.com.belsato.crma.utility.FragmentViewBindingProperty
import location.LocationPermissions
import logging.Logger
import settings.AppSettings

class LocationSettingsFragment : Fragment(R.layout.fragment_location_settings) {
    private val binding: FragmentLocationSettingsBinding by FragmentViewBindingProperty(
        DefaultViewBinder(FragmentLocationSettingsBinding::class.java)
    )
    /**
     * Both launchers are registered as field initialisers because the activity result API requires
     * registration before the fragment is started.
     */
    private val systemSettings = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSettingsReturn(it)
    }
    private val permissionSettings =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onLocationPermissionResult(it)
        }

    override fun onResume() {
        super.onResume()
        refreshToggleState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.Builder()
            .setTitle(getString(R.string.location_setting_title))
            .setBackListener {
                findNavController().popBackStack()
            }
            .build()

        binding.permissionSwitch.setOnClickListener(this::onLocationToggleClick)
    }

    private fun requestLocationPermission() {
        permissionSettings.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * Checks run in order: services off sends the user to system location settings, a missing
     * permission triggers the dialog, and if both are satisfied the app settings screen is opened.
     */
    private fun ensureLocationReady() {
        val context = requireContext()

        if (!LocationPermissions.isLocationEnabled(context)) {
            Logger.tag("CheckLocation").log("location is not enabled")
            openLocationSettings()
        } else if (!LocationPermissions.hasCoarseLocationPermission(context)) {
            Logger.tag("CheckLocation").log("location permission is not granted")
            requestLocationPermission()
        } else {
            AppSettings.openAppSettings(requireContext())
        }
    }

    private fun onLocationToggleClick(view: View) {
        if (binding.permissionSwitch.isActivated) {
            Logger.tag("CheckLocation").log("Revoke permission?")
            val context = requireContext()

            AppSettings.openAppSettings(context)
        } else {
            ensureLocationReady()
        }
    }

    private fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        systemSettings.launch(intent)
    }

    private fun onLocationPermissionResult(permissions: Map<String, Boolean>) {
        // When no permission was granted and neither permission has a rationale to show, the
        // system will not show the dialog again, so the user is sent to app settings instead.
        if (permissions.values.none { it }
            && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
            && !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            val context = requireContext()

            AppSettings.openAppSettings(context)
        }

        refreshToggleState()
    }

    private fun onSettingsReturn(result: ActivityResult) {
        refreshToggleState()
    }

    /**
     * Only coarse permission is checked, so a grant of approximate location alone is enough to
     * show the switch as on.
     */
    private fun refreshToggleState() {
        val context: Context = requireContext()
        val enabled = LocationPermissions.isLocationEnabled(context)
                && LocationPermissions.hasCoarseLocationPermission(context)
        binding.permissionSwitch.isActivated = enabled
    }
}
