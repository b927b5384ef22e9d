/*
 * Describes which rewards features appear, parsed by Gson from remote config: a Sydney
 * tier-benefits flag plus per-city settings for Melbourne, Perth and Sydney. The data classes
 * compare by their constructor values, while toString is replaced with custom labels. The
 * companion supplies a fallback, and defaultConfig delegates to defaults.
 */
package app.remoteconfig

import announcement.AnnouncementData
import com.google.gson.annotations.SerializedName

/**
 * Data class for Rewards configuration from remote config
 */
data class RewardsConfig(
    @SerializedName("ShowTierBenefitsSydney")
    val showTierBenefitsSydney: Boolean,
    
    @SerializedName("Settings")
    val settings: TierSettings
) {
    companion object Defaults {
        /**
         * Returns the default rewards configuration
         * @return RewardsConfig with default values
         */
        fun defaultConfig() = defaults()

        /**
         * The fallback hides Sydney tier benefits but gives all three cities identical benefits:
         * rewards card, dining and parking shown, and the announcement hidden with no data.
         */
        fun defaults() = RewardsConfig(
            showTierBenefitsSydney = false,
            settings = TierSettings(
                melbourne = TierSettings.TierBenefits(
                    showRewardsCard = true,
                    showDiningRewards = true,
                    showParkingRewards = true,
                    showAnnouncement = false,
                    announcementData = null
                ),
                perth = TierSettings.TierBenefits(
                    showRewardsCard = true,
                    showDiningRewards = true,
                    showParkingRewards = true,
                    showAnnouncement = false,
                    announcementData = null
                ),
                sydney = TierSettings.TierBenefits(
                    showRewardsCard = true,
                    showDiningRewards = true,
                    showParkingRewards = true,
                    showAnnouncement = false,
                    announcementData = null
                )
            )
        )
    }

    override fun toString(): String {
        return "RemoteRewardsObject(showTierBenefitsSydney=$showTierBenefitsSydney, settings=$settings)"
    }

    /**
     * Each city is a separate TierBenefits, so two TierSettings are equal only when all three
     * cities match field by field.
     */
    data class TierSettings(
        @SerializedName("Melbourne")
        val melbourne: TierBenefits,
        
        @SerializedName("Perth")
        val perth: TierBenefits,
        
        @SerializedName("Sydney")
        val sydney: TierBenefits
    ) {
        override fun toString(): String {
            return "Settings(melbourne=$melbourne, perth=$perth, sydney=$sydney)"
        }

        /**
         * announcementData is the only field typed nullable, and nothing here ties it to
         * showAnnouncement. The flag can therefore be true while the data is null, and callers
         * must check both.
         */
        data class TierBenefits(
            @SerializedName("ShowRewardsCard")
            val showRewardsCard: Boolean,
            
            @SerializedName("ShowDiningRewards")
            val showDiningRewards: Boolean,
            
            @SerializedName("ShowParkingRewards")
            val showParkingRewards: Boolean,
            
            @SerializedName("ShowAnnouncement")
            val showAnnouncement: Boolean,
            
            @SerializedName("AnnouncementData")
            val announcementData: AnnouncementData?
        ) {
            override fun toString(): String {
                return "PropertySettings(showRewardsCard=$showRewardsCard, showDiningRewards=$showDiningRewards, " +
                        "showParkingRewards=$showParkingRewards, showAnnouncement=$showAnnouncement, " +
                        "announcementData=$announcementData)"
            }
        }
    }
}
