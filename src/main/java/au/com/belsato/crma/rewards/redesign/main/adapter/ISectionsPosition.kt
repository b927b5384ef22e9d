package au.com.belsato.crma.rewards.redesign.main.adapter

/**
 * Pairs each of five section constants with a fixed hyphenated string exposed as value.
 */
enum class ISectionsPosition(val value: String) {
    StatusPoints("status-points"),
    StatusCredits("status-credits"),
    MemberRewards("member-rewards"),
    MemberOffers("member-offers"),
    TiersBenefits("tiers-benefits")
}
