/*
 * Holds one privilege parsed by Gson from PascalCase JSON keys, and decides whether it applies at
 * a location by requiring the eligible flag plus an exact, case-sensitive match of the location's
 * fullName in the earn-and-redeem list.
 */
package au.com.belsato.crma.data.api.models

import com.google.gson.annotations.SerializedName

/**
 * isEligibleAt ignores isAvailable and availableNights, so a privilege with zero available nights
 * still matches a listed location.
 */
data class PrivilegeModel(
    @SerializedName("PrivilegeCode")
    val privilegeCode: String,
    @SerializedName("PrivilegeName")
    val privilegeName: String,
    @SerializedName("EarnAndRedeemProperty")
    val earnAndRedeemProperty: List<String>,
    @SerializedName("IsEligible")
    val isEligible: Boolean,
    @SerializedName("IsAvailable")
    val isAvailable: Boolean?,
    @SerializedName("AvailableNights")
    val availableNights: Int?,
    @SerializedName("MembershipCodeList")
    val membershipCodeList: List<Any>,
    @SerializedName("Coupons")
    val coupons: List<Any>
) {

    /// checks if privilege is eligible for selected location
    fun isEligibleAt(
        location: PropertyEnvironment.Location
    ) = isEligible && earnAndRedeemProperty.contains(location.fullName)
}
