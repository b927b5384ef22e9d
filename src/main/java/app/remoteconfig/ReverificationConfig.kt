/*
 * Carries the rewards-prompt flag and the two timeouts of the reverification journey, parsed from
 * remote config by Gson. A companion supplies a fallback, and defaultConfig delegates to defaults.
 */
package app.remoteconfig

import announcement.NullableValueHelper
import com.google.gson.annotations.SerializedName

/**
 * Data class for Reverification configuration from remote config
 */
data class ReverificationConfig(
    @SerializedName("EnableRewardsPrompt")
    val enableRewardsPrompt: Boolean,
    
    @SerializedName("ReverificationJourneyTimeout")
    val reverificationJourneyTimeout: Int,
    
    @SerializedName("SelfieDelayTimeout")
    val selfieDelayTimeout: Int
) {
    companion object Defaults {
        /**
         * Returns the default reverification configuration
         * @return ReverificationConfig with default values
         */
        fun defaultConfig() = defaults()

        /**
         * The selfie delay is fetched from NullableValueHelper on every call rather than fixed
         * here. It therefore shares its source with the registration fallback, which calls the
         * same helper.
         */
        fun defaults() = ReverificationConfig(
            enableRewardsPrompt = false,
            reverificationJourneyTimeout = 30,
            selfieDelayTimeout = NullableValueHelper.defaultSelfieDelay()
        )
    }

    override fun toString(): String {
        return "RemoteReverificationMelbourneObject(enableRewardsPrompt=$enableRewardsPrompt, " +
               "reverificationJourneyTimeout=$reverificationJourneyTimeout, " +
               "selfieDelayTimeout=$selfieDelayTimeout)"
    }
}
