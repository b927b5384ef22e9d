package app.rollout

/**
 * [isSegmentEnabled] on the segment text itself, as the privilege filters call it
 * (`privilege.tiers.isSegmentEnabled(tierIndex)`).
 */
fun String.isSegmentEnabled(bucket: Int): Boolean = isSegmentEnabled(this, bucket)
