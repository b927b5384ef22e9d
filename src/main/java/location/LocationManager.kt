package location

import android.location.Location

/**
 * The device location the app keeps for its promotions.
 */
interface LocationManager {
    /** The latest location fetched, or null before the first fetch. */
    val location: Location?

    /** Location services are on and the app may read the location. */
    val isLocationAvailable: Boolean

    /** Fetches the location again, in the background. */
    fun updateLocation()
}
