/*
 * Gson-mapped reward entry that carries a code, an amount, point and dollar targets with their
 * remainders, an upgrade flag, a point source and a gaming-access flag. All ten fields take part
 * in equals, hashCode and toString.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class EligibleReward {

    /**
     * rewardCode and pointSource are lateinit, so a response missing either key leaves them unset,
     * and hashCode or toString then throws.
     */
    @SerializedName("RewardCode")
    lateinit var rewardCode: String

    @SerializedName("RewardAmount")
    var rewardAmount: Double? = null

    @SerializedName("TargetPoints")
    var targetPoints: Int? = null

    @SerializedName("RemainingPoints")
    var remainingPoints: Int? = null

    /**
     * Unlike the other dollar fields, this one is an Int, so Gson rejects a JSON value with a
     * fractional part here.
     */
    @SerializedName("InitialDollarValue")
    var initialDollarValue: Int? = null

    @SerializedName("TargetDollarValue")
    var targetDollarValue: Double? = null

    @SerializedName("RemainingDollarValue")
    var remainingDollarValue: Double? = null

    /**
     * The Boolean fields default to false when their key is absent, because Gson calls the
     * no-argument constructor and the initializers run.
     */
    @SerializedName("IsUpgrade")
    var isUpgrade: Boolean = false

    @SerializedName("PointSource")
    lateinit var pointSource: String

    @SerializedName("RequireAccessToGaming")
    var requireAccessToGaming: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EligibleReward) return false

        if (rewardCode != other.rewardCode) return false
        // Comparing nullable Doubles uses equals, so two null amounts count as equal and a null
        // never equals a number.
        if (rewardAmount != other.rewardAmount) return false
        if (targetPoints != other.targetPoints) return false
        if (remainingPoints != other.remainingPoints) return false
        if (initialDollarValue != other.initialDollarValue) return false
        if (targetDollarValue != other.targetDollarValue) return false
        if (remainingDollarValue != other.remainingDollarValue) return false
        if (isUpgrade != other.isUpgrade) return false
        if (pointSource != other.pointSource) return false
        if (requireAccessToGaming != other.requireAccessToGaming) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from rewardCode rather than 0 because it is the first field and is never null
        // once set.
        var result = rewardCode.hashCode()
        result = 31 * result + (rewardAmount?.hashCode() ?: 0)
        result = 31 * result + (targetPoints?.hashCode() ?: 0)
        result = 31 * result + (remainingPoints?.hashCode() ?: 0)
        result = 31 * result + (initialDollarValue?.hashCode() ?: 0)
        result = 31 * result + (targetDollarValue?.hashCode() ?: 0)
        result = 31 * result + (remainingDollarValue?.hashCode() ?: 0)
        result = 31 * result + isUpgrade.hashCode()
        result = 31 * result + pointSource.hashCode()
        result = 31 * result + requireAccessToGaming.hashCode()
        return result
    }

    override fun toString(): String {
        return "EligibleReward(rewardCode=$rewardCode, rewardAmount=$rewardAmount, targetPoints=$targetPoints, remainingPoints=$remainingPoints, initialDollarValue=$initialDollarValue, targetDollarValue=$targetDollarValue, remainingDollarValue=$remainingDollarValue, isUpgrade=$isUpgrade, pointSource=$pointSource, requireAccessToGaming=$requireAccessToGaming)"
    }


}
