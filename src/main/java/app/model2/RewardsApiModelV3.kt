/*
 * Wraps the rewards response and folds the single-property inquiry into the member's property
 * list.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class RewardsApiModelV3(
        @SerializedName("MemberRewards") val memberRewards: MemberRewards,
        @SerializedName("MemberRewardsInquiry") val memberRewardsInquiry: PropertyRewards,
        @SerializedName("MemberPrivilegesInquiry") val memberPrivilegesInquiry: MemberPrivilegesInquiry
) {
    /**
     * Builds a new list with the inquiry first, so properties [A, B] become [inquiry, A, B].
     * memberRewards itself is left unchanged.
     */
    fun mergeInquiryIntoRewards(): MemberRewards = memberRewards.copy(
            properties = mutableListOf(memberRewardsInquiry).also { properties ->
                properties.addAll(memberRewards.properties)
            }
    )
}
