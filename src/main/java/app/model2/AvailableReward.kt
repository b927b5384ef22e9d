/*
 * Gson-mapped reward record whose six fields are compared, hashed and printed together. equals and
 * hashCode read the same fields, so equal instances always hash alike.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class AvailableReward {

    @SerializedName("RewardId")
    var rewardId: Int? = null

    @SerializedName("InitialDollarValue")
    var initialDollarValue: Float? = null

    /**
     * Left unset when RewardCode is missing from the JSON. hashCode and toString then throw on
     * reading it, and equals throws once it reaches this field.
     */
    @SerializedName("RewardCode")
    lateinit var rewardCode: String

    /**
     * Gson fills this from either AvailableBalance or RemainingDollarValue in incoming JSON and
     * writes it back under AvailableBalance. The balance is kept as text, not as a number.
     */
    @SerializedName(value = "AvailableBalance", alternate = ["RemainingDollarValue"])
    var availableBalance: String? = null

    @SerializedName("ExpiryDate")
    var expiryDate: String? = null

    @SerializedName("IssuedDate")
    var issuedDate: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvailableReward) return false

        if (rewardId != other.rewardId) return false
        if (initialDollarValue != other.initialDollarValue) return false
        if (rewardCode != other.rewardCode) return false
        if (availableBalance != other.availableBalance) return false
        if (expiryDate != other.expiryDate) return false
        if (issuedDate != other.issuedDate) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0. Each step multiplies the running result by 31 before adding
        // the next field's hash.
        var result = rewardId?.hashCode() ?: 0
        result = 31 * result + (initialDollarValue?.hashCode() ?: 0)
        result = 31 * result + rewardCode.hashCode()
        result = 31 * result + (availableBalance?.hashCode() ?: 0)
        result = 31 * result + (expiryDate?.hashCode() ?: 0)
        result = 31 * result + (issuedDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AvailableReward(rewardId=$rewardId, initialDollarValue=$initialDollarValue, rewardCode=$rewardCode, availableBalance=$availableBalance, expiryDate=$expiryDate, issuedDate=$issuedDate)"
    }
}
