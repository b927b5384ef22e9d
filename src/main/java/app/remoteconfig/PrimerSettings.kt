package app.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Data class for Primer Settings configuration from remote config
 */
data class PrimerSettings(
    @SerializedName("PrimerNumberOfTimesToDisplay")
    val primerNumberOfTimesToDisplay: Int = 4,
    
    @SerializedName("PrimerShowAgainAfterDays")
    val primerShowAgainAfterDays: Int = 15
) {
    /**
     * Every parameter has a default, so Kotlin provides a no-argument constructor. Gson uses it,
     * and a missing key keeps 4 or 15.
     */
    /** Days to wait before the location primer is shown again. */
    fun daysBetweenPrompts(): Int = primerShowAgainAfterDays

    /** How many times the location primer is shown at most. */
    fun maxPromptCount(): Int = primerNumberOfTimesToDisplay

    override fun toString(): String {
        return "RemoteSettingsObject(primerNumberOfTimesToDisplay=$primerNumberOfTimesToDisplay, primerShowAgainAfterDays=$primerShowAgainAfterDays)"
    }
}
