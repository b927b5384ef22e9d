/*
 * Describes one reward category's eligibility as parsed by Gson from JSON. It accepts alternate
 * key names for the category and for the limit flag. The raw status text is turned into an enum
 * afresh on each read.
 */
package app.model2

import au.com.belsato.crma.data.api.models.EligibilityStatus
import com.google.gson.annotations.SerializedName

/**
 * Every field except rewardCategory is nullable, so callers must handle missing lists, limits and
 * flags.
 */
data class RewardEligibility(
        @SerializedName("RewardCategory", alternate = ["RewardCategoryName"], ) val rewardCategory: String,
        @SerializedName("EarningLimitReached", alternate = ["EarningLimitReachedPerGamingDay"], ) val earningLimitReached: Boolean?,
        @SerializedName("MaxConcurrentLimit") val maxConcurrentLimit: Int?,
        @SerializedName("EligibilityStatus") private val _eligibilityStatus: String?,
        @SerializedName("EligibleRewards") val eligibleRewards: List<EligibleReward>?,
        @SerializedName("AvailableRewards") val availableRewards: List<AvailableReward>?
) {
    /**
     * Compares the raw status with each enum constant's name, ignoring case, so a raw "abc" would
     * match a constant named ABC. Unmatched or null text gives null.
     */
    val eligibilityStatus: EligibilityStatus?
        get() = EligibilityStatus.values().find { it.name.equals(_eligibilityStatus, ignoreCase = true) }

    /**
     * The output shows the raw status string, not the parsed enum.
     */
    override fun toString(): String =
            "RewardCategory(rewardCategory=$rewardCategory, earningLimitReached=$earningLimitReached, " +
                    "maxConcurrentLimit=$maxConcurrentLimit, _eligibilityStatus=$_eligibilityStatus, " +
                    "eligibleRewards=$eligibleRewards, availableRewards=$availableRewards)"
}
