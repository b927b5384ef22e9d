/*
 * Checks a member against a content segmentation rule built from tier, cpp state and gaming
 * access. A null rule, or one whose three fields are all null or blank, matches everyone.
 * Otherwise the member matches only when all three checks pass.
 */
package filter

import app.member.profile.MemberProfile
import app.rollout.isSegmentEnabled
import app.rollout.matchesCppState
import app.rollout.matchesGamingFlag
import config.Segmentation
import hashing.hash

abstract class ConditionMatcher {
    companion object {
        fun matchesUser(segmentation: Segmentation?, userRepo: MemberProfile): Boolean {
            var isMatch = true
            segmentation?.let {
                if (it.tier.isNullOrBlank() && it.cpp.isNullOrBlank() && it.accessToGaming.isNullOrBlank()) {
                    return@let
                }
                // Only null fields get the pipe-separated defaults, and cpp and accessToGaming are
                // lowercased. A blank field such as tier "" is passed on as it is.
                val newSegmentation = it.copy(
                    it.tier ?: "0|1|2|3|4|5",
                    it.cpp?.lowercase() ?: "on|off",
                    it.accessToGaming?.lowercase() ?: "true|false",
                )
                // all three conditions are evaluated before combining
                val tierMatches = isSegmentEnabled(
                    newSegmentation.tier!!,
                    userRepo.isPending().let { result ->
                        if (result) {
                            // Only pending members are checked by their hashed tier; for everyone
                            // else the value passed is 0.
                            userRepo.getTier().hash()
                        } else {
                            0
                        }
                    })
                val cppMatches = matchesCppState(newSegmentation.cpp!!, userRepo)
                val gamingMatches = matchesGamingFlag(newSegmentation.accessToGaming!!, userRepo.isEnrolled())
                if (!tierMatches || !cppMatches || !gamingMatches) {
                    isMatch = false
                }
            }
            return isMatch
        }
    }
}
