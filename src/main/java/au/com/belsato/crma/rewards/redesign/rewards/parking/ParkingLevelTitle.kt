/*
 * Maps parking reward codes to localized display titles. A reward code is matched against each
 * constant's name, and the matching constant's content key supplies the text.
 */
package au.com.belsato.crma.rewards.redesign.rewards.parking

import au.com.belsato.crma.data.api.ContentKey

enum class ParkingLevelTitle(private val contentValue: ContentKey) {
    MELT1PARKING1(ContentKey.RewardsParkingRewardEarnedNameMELT1PARKING1),
    MELT1PARKING2(ContentKey.RewardsParkingRewardEarnedNameMELT1PARKING2),
    MELT2PARKING(ContentKey.RewardsParkingRewardEarnedNameMELT2PARKING),
    MELFREEPARKING(ContentKey.RewardsParkingRewardEarnedNameMELFREEPARKING),
    PERT1PARKING(ContentKey.RewardsNameParkingEarnedPERT1PARKING),
    PERFREEPARKING(ContentKey.RewardsNameParkingEarnedPERFREEPARKING),
    MULTILEVELP4(ContentKey.RewardsNameParkingEarnedMultiLevelP4);

    companion object {
        // Localized title for a parking reward code; the code itself when it is unknown.
        fun localize(code: String): String {
            // Matching is exact and case-sensitive on the constant name, so a code such as
            // "melt2parking" finds no constant. Such a code is returned as it is.
            val title = values().firstOrNull { it.name == code }
            return title?.contentValue?.localizedContent ?: code
        }
    }
}
