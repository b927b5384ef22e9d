package tierutil

import au.com.belsato.crma.rewards.Tier

/**
 * The tier's index for the tiers screen; without a tier the member tier's, as the rewards data
 * source defaults the tier to member.
 */
fun getTierIndexValue(tier: Tier?): Int = (tier ?: Tier.member).index
