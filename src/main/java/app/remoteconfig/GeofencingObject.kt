/*
 * Holds the Gson-parsed geofencing remote config; the location max age defaults to 86400 seconds,
 * which is one day.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName

data class Geofencing(
        @SerializedName("IsEnabled")
        val isEnabled: Boolean = false,

        @SerializedName("LastKnownLocationCacheTime")
        val locationMaxAgeSec: Long = 24 * 60 * 60
) {
    /**
     * JvmName avoids a JVM signature clash with the property getter isEnabled().
     */
    @JvmName("enabled")
    fun isEnabled(): Boolean = isEnabled

    val maxAgeSeconds: Long get() = locationMaxAgeSec
}

/** The geofencing remote config under its earlier name. */
typealias GeofencingObject = Geofencing
