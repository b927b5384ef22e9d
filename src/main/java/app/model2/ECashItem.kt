/*
 * Gson-mapped pair of card number and location code, with value equality over both. Either field
 * may be null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class ECashItem {

    @SerializedName("CardNo")
    var cardNo: String? = null

    @SerializedName("LocationCode")
    var locationCode: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ECashItem) return false

        if (cardNo != other.cardNo) return false
        if (locationCode != other.locationCode) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, two null fields give 0. With only locationCode set, the result is its hash
        // unchanged, since 31 * 0 adds nothing.
        var result = cardNo?.hashCode() ?: 0
        result = 31 * result + (locationCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ECashItem(cardNo=$cardNo, locationCode=$locationCode)"
    }
}
