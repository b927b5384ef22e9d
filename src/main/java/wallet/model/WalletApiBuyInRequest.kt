/*
 * Gson request body for a wallet buy-in, with the site, location and pit numbers, the amount and
 * the member's name parts, written under the capitalized keys in the annotations.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

data class WalletApiBuyInRequest(
    @SerializedName("SiteId")
    val siteId: Int,
    @SerializedName("LocationId")
    val locationId: Int,
    @SerializedName("PitNumber")
    val pitNumber: Int,
    @SerializedName("Amount")
    val amount: Double,
    @SerializedName("MemberName")
    val memberName: MemberName
) {
    /**
     * Serialized as a nested object under the MemberName key, and all four parts are non-null
     * strings.
     */
    data class MemberName(
        @SerializedName("FirstName")
        val firstName: String,
        @SerializedName("PreferredFirstName")
        val preferredFirstName: String,
        @SerializedName("LastName")
        val lastName: String,
        @SerializedName("Title")
        val title: String
    )
}
