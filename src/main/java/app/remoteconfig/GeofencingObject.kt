package app.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Cache time is in seconds: the default 24 * 60 * 60 = 86400 is one day.
 */
data class GeofencingObject(
        @SerializedName("IsEnabled")
        val isEnabled: Boolean = false,

        @SerializedName("LastKnownLocationCacheTime")
        val locationMaxAgeSec: Long = 24 * 60 * 60
)
