package app.remoteconfig

import announcement.NullableValueHelper
import com.google.gson.annotations.SerializedName

/**
 * Data class for Registration configuration from remote config
 */
data class RegistrationConfig(
    @SerializedName("AllContactMethodsMandatory")
    val allContactMethodsMandatory: Boolean,
    
    @SerializedName("AccessViaDeepLink")
    val accessViaDeepLink: Boolean,
    
    @SerializedName("AccessViaRewards")
    val accessViaRewards: Boolean,
    
    @SerializedName("JourneyTimeout")
    val journeyTimeout: Int,
    
    @SerializedName("SelfieDelayTimeout")
    val selfieDelayTimeout: Int
) {
    /**
     * Both defaults here and in ReverificationConfig take the selfie delay from
     * NullableValueHelper, so changing it there moves both. journeyTimeout falls back to 60.
     */
    companion object Defaults {
        /**
         * Returns the default registration configuration
         * @return RegistrationConfig with default values
         */
        fun defaultConfig() = defaults()

        fun defaults() = RegistrationConfig(
            allContactMethodsMandatory = false,
            accessViaDeepLink = false,
            accessViaRewards = false,
            journeyTimeout = 60,
            selfieDelayTimeout = NullableValueHelper.defaultSelfieDelay()
        )
    }

    /**
     * Registration through a deep link is on (signup links open the sign-up screens).
     */
    fun isEnabled(): Boolean = accessViaDeepLink

    /**
     * Prints RemoteRegistrationMelbourneObject rather than the class name, with fields in
     * constructor order.
     */
    override fun toString(): String {
        return "RemoteRegistrationMelbourneObject(allContactMethodsMandatory=$allContactMethodsMandatory, " +
               "accessViaDeepLink=$accessViaDeepLink, " +
               "accessViaRewards=$accessViaRewards, " +
               "journeyTimeout=$journeyTimeout, " +
               "selfieDelayTimeout=$selfieDelayTimeout)"
    }
}
