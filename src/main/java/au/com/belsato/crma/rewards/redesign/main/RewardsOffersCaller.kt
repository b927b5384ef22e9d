package au.com.belsato.crma.rewards.redesign.main

/**
 * Three constants with no fields; only their identity and name distinguish them.
 */
enum class RewardsOffersCaller {
    GamingOffers,
    LifestyleOffers,
    LifestyleTag
}
