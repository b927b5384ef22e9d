/*
 * Supplies the localized labels shown beside reward progress, with one variant for dining and one
 * for parking. NewRewardsFilter passes a source into buildRewards, which calls both methods for
 * each eligible reward. Each call fetches its text through ContentKey at that moment, so nothing
 * is cached here.
 */
package au.com.belsato.crma.rewards.usecase

import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.rewards.redesign.rewards.parking.ParkingRewardsStrategy

sealed class RewardsContentSource {

    object DiningContentSource : RewardsContentSource() {
        /**
         * Point sources are matched exactly and case-sensitively. Any other value, including an
         * unknown code, falls back to the generic dining text.
         */
        override fun getPointContentKey(pointSource: String): String = when (pointSource) {
            "Gaming" -> ContentKey.RewardsProgressNextRewardDiningGaming.getLocalizedContent()
            "TG" -> ContentKey.RewardsProgressNextRewardDiningTG.getLocalizedContent()
            "GM" -> ContentKey.RewardsProgressNextRewardDiningGM.getLocalizedContent()
            else -> ContentKey.RewardsProgressNextRewardDiningAny.getLocalizedContent()
        }

        override fun getNextRewardContentKey(isUpgrade: Boolean): String = if (isUpgrade) {
            ContentKey.RewardsParkingRewardProgressUpgradeRewardDining.getLocalizedContent()
        } else {
            ContentKey.RewardsProgressNextRewardDining.getLocalizedContent()
        }
    }

    /**
     * The point text comes from the parking strategy and may be null, which is why the abstract
     * method returns a nullable string.
     */
    class ParkingContentSource(
        private val contentByProperty: ParkingRewardsStrategy
    ) : RewardsContentSource() {
        override fun getPointContentKey(pointSource: String): String? = contentByProperty.getNextRewardText(pointSource)

        /**
         * The upgrade case returns the same content key as the dining source, so only the
         * non-upgrade text differs between the two sources.
         */
        override fun getNextRewardContentKey(isUpgrade: Boolean): String = if (isUpgrade) {
            ContentKey.RewardsParkingRewardProgressUpgradeRewardDining.getLocalizedContent()
        } else {
            ContentKey.RewardsProgressNextRewardParking.getLocalizedContent()
        }
    }

    abstract fun getPointContentKey(pointSource: String): String?
    abstract fun getNextRewardContentKey(isUpgrade: Boolean): String
}
