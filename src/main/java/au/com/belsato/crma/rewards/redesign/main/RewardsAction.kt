/*
 * Sixteen named constants with no fields or behavior; code using them can only compare identity,
 * name or ordinal.
 */
package au.com.belsato.crma.rewards.redesign.main

enum class RewardsAction {
    POINTS_MORE,
    CREDITS_MORE,
    PARKING,
    DINING,
    HOTEL,
    ALL_REWARDS,
    TIERS_TEASER,
    LOGOUT,
    RELOAD,
    TRY_AGAIN,
    OPEN_ANNOUNCEMENT_LINK,
    OPEN_ANNOUNCEMENT_READ_MORE,
    OPEN_ANNOUNCEMENT_STATE_COLLAPSED,
    OPEN_ANNOUNCEMENT_STATE_EXPAND,
    OPEN_PAS_STATEMENT,
    OPEN_IDV_REFRESH
}
