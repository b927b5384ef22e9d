/*
 * Keeps a cached device location, gated by the remote-config geofencing flag and by location
 * permission and services. Construction with the flag on, updateLocation and refresh all take one
 * path: check the flag, check isLocationAvailable, then launch a coroutine on a private scope.
 * That coroutine asks the fused location client for a last known fix within the configured maximum
 * age and, if that yields null, for a fresh high-accuracy fix. The result replaces lastLocation,
 * which location and getLocation read without waiting, so callers see null until the first fetch
 * finishes.
 */
package au.com.belsato.crma.feature.market

import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import app.welreno.VenueApi as WelreNoConfig
import coroutines.AppDispatchers
import coroutines.launch
import coroutines.scopeOf
import kotlinx.coroutines.tasks.await
import location.LocationManager
import location.LocationPermissions
import logging.Logger

class AndroidMarketLocationManager(
    private val context: Context,
    private val remoteConfig: WelreNoConfig
) : LocationManager {

    private val scope = scopeOf(AppDispatchers.dispatcher())
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Written only from the coroutine in updateLocation; stays null while the flag is off,
     * location is unavailable or both requests return null.
     */
    private var lastLocation: Location? = null

    /**
     * Logs on every read, so frequent polling adds one log line per read.
     */
    override val location: Location?
        get() = lastLocation.also {
            Logger.tag("AndroidMarketLocationManager").log("getLastLocation lastLocation=$lastLocation")
        }

    override val isLocationAvailable: Boolean
        get() = LocationPermissions.isLocationEnabled(context) && LocationPermissions.hasCoarseLocationPermission(context)

    init {
        val isFeatureEnabled = remoteConfig.geofencing.isEnabled
        Logger.tag("AndroidMarketLocationManager").log("init feature enabled = $isFeatureEnabled")

        if (isFeatureEnabled) {
            updateLocation()
        }
    }

    /** The latest location, as the rewards screen reads it. */
    @JvmName("currentLocation")
    fun getLocation(): Location? = location

    fun isLocationEnabled(): Boolean = isLocationAvailable

    fun refresh() = updateLocation()

    override fun updateLocation() {
        // Checked here as well as in init because refresh and outside callers reach this method
        // directly.
        if (remoteConfig.geofencing.isEnabled.not()) {
            Logger.tag("AndroidMarketLocationManager").log("updateLocation - feature is not enabled")
            return
        }
        val isAvailable = isLocationAvailable
        Logger.tag("AndroidMarketLocationManager").log("updateLocation isAvailable=$isAvailable")
        if (!isAvailable) {
            return
        }
        scope.launch {
            // Fall back to a fresh fix when no recent cached location exists
            val newLocation =
                requestLastLocation() ?: requestCurrentLocation()
            Logger.tag("AndroidMarketLocationManager").log("updateLocation location=$newLocation")
            // A null result overwrites any earlier fix.
            lastLocation = newLocation
        }
    }

    private suspend fun requestCurrentLocation(priority: Int = Priority.PRIORITY_HIGH_ACCURACY): Location? {
        val cancellationSource = CancellationTokenSource()
        val task = fusedLocationClient.getCurrentLocation(priority, cancellationSource.token)
        return task.await()
    }

    /**
     * Converts the configured age to milliseconds, for example maxAgeSeconds 120 gives 120000.
     */
    private fun getLocationTimeoutMillis(): Long {
        return remoteConfig.geofencing.maxAgeSeconds * 1000
    }

    private suspend fun requestLastLocation(): Location? {
        val request = LastLocationRequest.Builder().setMaxUpdateAgeMillis(getLocationTimeoutMillis()).build()
        val localLocation = fusedLocationClient.getLastLocation(request).await()
        return localLocation
    }
}
