package hashing

import au.com.belsato.crma.rewards.Tier
import tier.BucketHasher

/**
 * The tier's index as the segmentation rules list it (see [BucketHasher.hash]).
 */
fun Tier?.hash(): Int = BucketHasher.hash(this)
