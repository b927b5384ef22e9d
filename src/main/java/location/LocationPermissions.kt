/*
 * Wraps the Android checks made before using location: whether coarse permission is granted,
 * whether a permission rationale should be shown, and whether GPS or network location is switched
 * on.
 */
package location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

private const val TAG = "AndroidMarketLocationManager"

internal fun Context.hasCoarseLocationPermission(): Boolean {
    val permissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    // With a single-element list, this is true only when coarse location is granted; fine location
    // is not required.
    return permissions.all { permission ->
        isPermissionGranted(this, permission)
    }
}

private fun isPermissionGranted(context: Context, permission: String): Boolean {
    return ContextCompat.checkSelfPermission(
        context,
        permission
    ) == PackageManager.PERMISSION_GRANTED
}

internal fun Activity.shouldShowLocationRationale(): Boolean {
    // Android returns false both before the first request and after the user has chosen not to be
    // asked again.
    return ActivityCompat.shouldShowRequestPermissionRationale(
        this, Manifest.permission.ACCESS_COARSE_LOCATION
    )
}

/**
 * @return `true` if at least one location provider is enabled.
 */
internal fun Context.isLocationEnabled(): Boolean {
    val locationManager =
        getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Either provider being enabled is enough, so network location alone returns true.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}
