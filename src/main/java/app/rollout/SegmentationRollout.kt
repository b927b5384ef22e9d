package app.rollout

import app.member.profile.MemberProfile
import config.Segmentation

/**
 * Whether a content entry with this segmentation is shown to the member (see matchesRollout).
 */
fun Segmentation?.matchesRollout(userRepo: MemberProfile): Boolean = matchesRollout(this, userRepo)
