/*
 * Carries a member's patron number, tier and per-property reward lists, using the names in the
 * JSON.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class MemberRewards(
        @SerializedName("UnifiedPatronNumber") var unifiedPatronNumber:String,
        @SerializedName("CurrentTier") var currentTier:String,
        @SerializedName("Properties") var properties: List<PropertyRewards>)
