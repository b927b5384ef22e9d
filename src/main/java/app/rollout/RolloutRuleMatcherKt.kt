/*
 * Decides whether a member is in a rollout by checking three pipe-separated rules: the hashed tier
 * bucket, program state and enrollment. matchesRollout fills blank rules with allow-all lists,
 * then ANDs the matchers.
 */
package app.rollout

import app.member.profile.MemberProfile
import tier.BucketHasher
import config.Segmentation
import environment.AppEnvironment

/**
 * Non-numeric tokens become -1 and are dropped, as are numbers outside 0..5; e.g. "1|x|7" allows
 * only bucket 1.
 */
fun isSegmentEnabled(segment: String, bucket: Int): Boolean {
    val validValues = segment.split("|")
        .map {
            try {
                it.toInt()
            } catch (e: NumberFormatException) {
                -1
            }
        }
        .filter { it in 0..5 }
        .toSet()
    return bucket in validValues
}

fun isEnabledForApp(userRepo: MemberProfile): Boolean {
    // A non-pending member is never enabled. Otherwise the first card whose property contains the
    // build name, ignoring case, decides, and no cards or no match gives false.
    if (!userRepo.isPending) return false
    val environmentName = AppEnvironment.getInstance().settings.build.name
    val propertiesFields = userRepo.cards ?: return false
    val cardDetail = propertiesFields.firstOrNull {
        it.property?.contains(environmentName, ignoreCase = true) == true
    }
    return cardDetail?.hasOpenProgram ?: false
}

fun matchesBoolean(access: String, value: Boolean): Boolean {
    // Tokens other than true/false in any case are ignored, so "TRUE|maybe" allows only true and
    // an all-unknown string allows nothing.
    val allowed = access.split("|")
        .filter { it.equals("TRUE", ignoreCase = true) || it.equals("FALSE", ignoreCase = true) }
        .map { it.equals("TRUE", ignoreCase = true) }
        .toSet()
    return value in allowed
}

fun matchesCppState(cpp: String, userRepo: MemberProfile): Boolean {
    val allowed = cpp.split("|")
        .filter { it.equals("on", ignoreCase = true) || it.equals("off", ignoreCase = true) }
        .map { it.equals("on", ignoreCase = true) }
        .toSet()
    // On/off tokens become booleans and are compared with the member's computed program state.
    return isEnabledForApp(userRepo) in allowed
}

fun matchesGamingFlag(gaming: String, enrolled: Boolean): Boolean {
    val allowed = gaming.split("|")
        .filter { it.equals("true", ignoreCase = true) || it.equals("false", ignoreCase = true) }
        .toSet()
    // Compares against the flag's lowercase string form, so only lowercase tokens can match.
    return enrolled.toString() in allowed
}

fun matchesRollout(rollout: Segmentation?, userRepo: MemberProfile): Boolean {
    if (rollout == null) return true
    // Returns early without hashing when every rule is absent or blank.
    if (rollout.tier.isNullOrBlank() && rollout.cpp.isNullOrBlank() && rollout.accessToGaming.isNullOrBlank()) return true
    val bucket = BucketHasher.bucket(userRepo.tier)
    // Blank rules fall back to allowing every value
    val tier = rollout.tier.orEmpty().takeIf { it.isNotBlank() } ?: "0|1|2|3|4|5"
    val cpp = rollout.cpp.orEmpty().takeIf { it.isNotBlank() } ?: "on|off"
    val gaming = rollout.accessToGaming.orEmpty().takeIf { it.isNotBlank() } ?: "TRUE|FALSE"
    // All three rules must pass for the member to match.
    return isSegmentEnabled(tier, bucket)
            && matchesCppState(cpp, userRepo)
            && matchesBoolean(gaming, userRepo.isEnrolled)
}
