/*
 * Supplies the location-specific text and ordering for the parking rewards screen.
 * ParkingViewModel picks PerthParkingStrategy for the Perth property and DefaultParkingStrategy
 * otherwise. It then calls these methods to order earned entries, choose subheader, footer,
 * maximum and progress text, and assemble the how-to-earn, redeem and terms sections. Each
 * subclass passes its own localized expiry label up through the constructor as expireDateText.
 */
package au.com.belsato.crma.rewards.redesign.rewards.parking

import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.rewards.Tier
import app.content.model.PrivilegesContentModel
import rewards.model.BottomTextCollection
import rewards.model.RewardAvailableItem

/**
 * buildEntries in ParkingViewModel reads expireDateText as the body label of each dated entry,
 * after removing the {expiry_date} placeholder.
 */
sealed class ParkingRewardsStrategy(val expireDateText: String) {

    class DefaultParkingStrategy(
        _expireDateText: String = ContentKey.ParkingRewardEarnedNotEnteredDateParking.localizedContent
    ) : ParkingRewardsStrategy(_expireDateText) {

        // Only the entry that expires first is shown.
        override fun sortEntries(entries: List<RewardAvailableItem>?): List<RewardAvailableItem>? {
            // Sorting and taking index 0 keeps only the earliest expiryDate. compareBy puts null
            // expiry dates first, so an entry without one wins. An empty list makes getOrNull(0)
            // null, so the result is null rather than an empty list.
            return entries?.sortedWith(compareBy { it.expiryDate })?.getOrNull(0)?.let { listOf(it) }
        }

        /**
         * Only member and silver tiers get a subheader; any other tier, or null, gets none.
         */
        override fun getSubheader(tier: Tier?): String? = when (tier) {
            Tier.member -> ContentKey.RewardsSubheaderParkingMember.localizedContent
            Tier.silver -> ContentKey.RewardsSubheaderParkingSilver.localizedContent
            else -> null
        }

        override fun getMaximumText(earned: Boolean): String? =
            if (earned) ContentKey.ParkingRewardEarnedMaximum.localizedContent else null

        /**
         * Any code other than exactly "Gaming" or "Lifestyle", including null, falls back to the
         * generic next-reward text.
         */
        override fun getNextRewardText(code: String?): String? =
            when (code) {
                "Gaming" -> ContentKey.RewardsProgressNextRewardParkingGaming.localizedContent
                "Lifestyle" -> ContentKey.RewardsProgressNextRewardParkingLifestyle.localizedContent
                else -> ContentKey.RewardsProgressNextRewardParkingAny.localizedContent
            }

        /**
         * notearned shares the not-entered body, so only the plain earned value and null produce
         * no footer.
         */
        override fun getEarnedBody(status: ParkingEarnedStatus?): String? =
            when (status) {
                ParkingEarnedStatus.earnedentered ->
                    ContentKey.ParkingRewardEarnedEnteredBody.localizedContent
                ParkingEarnedStatus.earnednotentered, ParkingEarnedStatus.notearned ->
                    ContentKey.ParkingRewardEarnedNotEnteredBodyParking.localizedContent
                else -> null
            }

        override fun buildSectionText(
            content: PrivilegesContentModel.PrivilegeContent?
        ): BottomTextCollection {
            // Enrolled members get the in-property earn text when it is non-empty. Otherwise the
            // outside text is used. ifEmpty turns empty strings into null so that the elvis
            // fallback applies, and an empty string never reaches the screen.
            val isEnrolled = AppCoordinator.coordinator.memberProfile.isEnrolled()
            val inEarn = content?.howToEarnPASIn?.ifEmpty { null }
            val outEarn = content?.howToEarnPASOut?.ifEmpty { null }
            return BottomTextCollection(
                howToEarn = (if (isEnrolled) inEarn else null) ?: outEarn,
                howToRedeem = content?.redeemContent?.ifEmpty { null },
                termsAndConditions = content?.tNCContent?.ifEmpty { null }
            )
        }
    }

    class PerthParkingStrategy(
        _expireDateText: String = ContentKey.RewardsEarnedNotEnteredDatePerthParking.localizedContent
    ) : ParkingRewardsStrategy(_expireDateText) {

        /**
         * Unlike the default strategy, every entry is kept. Entries are ordered by expiry, with
         * null expiry dates first, and an empty list stays empty here.
         */
        override fun sortEntries(entries: List<RewardAvailableItem>?): List<RewardAvailableItem>? =
            entries?.sortedWith(compareBy { it.expiryDate })

        /**
         * The same description is returned for every tier, including null.
         */
        override fun getSubheader(tier: Tier?): String? =
            ContentKey.RewardsParkingPerthDescription.localizedContent

        /**
         * The Perth strategy never shows a maximum-reached message, whatever the earning limit.
         */
        override fun getMaximumText(earned: Boolean): String? = null

        override fun getNextRewardText(code: String?): String? =
            ContentKey.RewardsParkingEligiblePointsToday.localizedContent

        override fun getEarnedBody(status: ParkingEarnedStatus?): String? =
            when (status) {
                ParkingEarnedStatus.earnedentered ->
                    ContentKey.RewardsEarnedAndEnteredTooltip.localizedContent
                ParkingEarnedStatus.earnednotentered, ParkingEarnedStatus.notearned ->
                    ContentKey.RewardsEarnedNotEnteredTooltip.localizedContent
                else -> null
            }

        /**
         * Enrolment is ignored here, so the outside earn text is always the one used.
         */
        override fun buildSectionText(
            content: PrivilegesContentModel.PrivilegeContent?
        ): BottomTextCollection {
            return BottomTextCollection(
                howToEarn = content?.howToEarnPASOut?.ifEmpty { null },
                howToRedeem = content?.redeemContent?.ifEmpty { null },
                termsAndConditions = content?.tNCContent?.ifEmpty { null }
            )
        }
    }

    /**
     * Every subclass implements this contract. Each method takes nullable input, and null output
     * means the related text is not shown.
     */
    abstract fun sortEntries(entries: List<RewardAvailableItem>?): List<RewardAvailableItem>?
    abstract fun getSubheader(tier: Tier?): String?
    abstract fun getMaximumText(earned: Boolean): String?
    abstract fun getNextRewardText(code: String?): String?
    abstract fun getEarnedBody(status: ParkingEarnedStatus?): String?
    abstract fun buildSectionText(
        content: PrivilegesContentModel.PrivilegeContent?
    ): BottomTextCollection
}
