/*
 * Carries a member's session tokens, profile details and status flags as parsed from JSON, with a
 * default on every field.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can use.
 * Keys missing from the JSON then keep their defaults: updateInterval becomes 30, both flags
 * become false and memberName becomes a default-constructed MemberName. The JSON key Class maps to
 * clazz because class is a Kotlin keyword. accountList is the only var, so it alone can be
 * reassigned after parsing.
 */
data class UserCrown(
        @SerializedName("PasswordUpdateToken") val passwordUpdateToken: String? = null,
        @SerializedName("AccessToken") val accessToken: String? = null,
        @SerializedName("RefreshToken") val refreshToken: String? = null,
        @SerializedName("AccessToGaming") val accessToGaming: Boolean = false,
        @SerializedName("ShowPAS") val showPas: Boolean = false,
        @SerializedName("UnifiedPatronNumber") val unifiedPatronNumber: String? = null,
        @SerializedName("DateOfBirth") val dateOfBirth: String? = null,
        @SerializedName("ClubJoinDateTime") val dateJoinToClub: String? = null,
        @SerializedName("HomeProperty") val homeProperty: String? = null,
        @SerializedName("Class") val clazz: String? = null,
        @SerializedName("CurrentTier") val currentTier: String? = null,
        @SerializedName("LoyaltyType") val loyaltyType: String? = null,
        @SerializedName("ProgramStatus") val programStatusList: List<ProgramStatusProperty>? = null,
        @SerializedName("MemberName") val memberName: MemberName = MemberName(),
        @SerializedName("UpdateInterval") val updateInterval: Int = 30,
        @SerializedName("GFACAcknowledgementStatus") val gfacAcknowledgementStatus: String? = null,
        @SerializedName("CoolingOffStatus") val coolingOffStatus: String? = null,
        @SerializedName("CustomerStatusCode") val customerStatusCode: String? = null,
        @SerializedName("AccountList") var accountList: List<ECashItem>? = null

)
