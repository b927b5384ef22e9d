package tier

import au.com.belsato.crma.rewards.Tier

/**
 * The member's tier as the values content rules, search filters and analytics compare it with:
 * the tier index (0 guest, 1 member ... 5 black; no tier gives 0) or the tier's name.
 */
object BucketHasher {

    /**
     * The index that segmentation rules ("0|1|2|3|4|5") list.
     */
    fun bucket(tier: Tier?): Int = tier?.index ?: 0

    fun bucketFor(tier: Tier?): Int = bucket(tier)

    /**
     * The index the search filters compare the tier attribute with.
     */
    fun hash(tier: Tier?): Int = bucket(tier)

    /**
     * The index the tiers screen selects, as its tier carousel and privilege deep links give it.
     */
    fun tierLevel(tier: Tier?): Int = bucket(tier)

    /**
     * The tier's name as reported to analytics ("member", "gold", ...); "NA" without a tier.
     */
    fun memberTier(tier: Tier?): String = tier?.rawValue ?: "NA"

    /**
     * The tier's name as shown to the member ("Gold"); empty without a tier.
     */
    fun tierLabel(tier: Tier?): String = tier?.getDisplayName() ?: ""
}
