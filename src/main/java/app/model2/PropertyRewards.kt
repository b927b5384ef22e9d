/*
 * Groups a property's reward eligibility list under the property name, using the names in the
 * JSON. Both fields may be null. equals compares them by content and hashCode maps null to 0, so
 * two empty instances are equal.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class PropertyRewards {
    @SerializedName("Property")
    var property: String? = null
    @SerializedName("RewardCategories")
    var rewardCategories: List<RewardEligibility>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PropertyRewards) return false

        if (property != other.property) return false
        if (rewardCategories != other.rewardCategories) return false

        return true
    }

    override fun hashCode(): Int {
        var result = property?.hashCode() ?: 0
        result = 31 * result + (rewardCategories?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Property(property=$property, rewardCategories=$rewardCategories)"
    }
}
