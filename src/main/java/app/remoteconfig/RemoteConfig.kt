/*
 * Gson model for the remote settings tree, with per-city Properties under Settings. Each
 * Properties exposes its announcement flag and data through the SessionStatus interface.
 */
package app.remoteconfig

import announcement.AnnouncementData
import com.google.gson.annotations.SerializedName

class RemoteConfig(
    @SerializedName("Settings")
    val settings : Settings? = null
) {
    /**
     * Each city's Properties is nullable, so callers must handle a city missing from the config.
     */
    data class Settings(
        @SerializedName("Melbourne")
        val melbourne : Properties? = null,

        @SerializedName("Perth")
        val perth : Properties? = null ,

        @SerializedName("Sydney")
        val sydney : Properties? = null
    )

    data class Properties(
        @SerializedName("ShowAnnouncement")
        val showAnnouncement : Boolean = false,

        @SerializedName("AnnouncementData")
        val announcementData: AnnouncementData? = null
    ) : CardAction.SessionStatusNames.SessionStatus {
        override fun isActive(): Boolean = showAnnouncement

        override fun getAnnouncement(): AnnouncementData? = announcementData
    }
}
