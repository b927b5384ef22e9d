/*
 * Maps a member's privileges response using the JSON names in the annotations, and gives it
 * value-style equality.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class MemberPrivilegesInquiry {
    /**
     * This field, property and error are lateinit. If Gson leaves any of them unset, reading it
     * throws, and so do equals, hashCode and toString.
     */
    @SerializedName("CurrentTier")
    lateinit var currentTier: String

    @SerializedName("PrivilegesCategory")
    var privilegesCategory: List<Any>? = null
    @SerializedName("Property")
    lateinit var property: String

    @SerializedName("Errors")
    lateinit var error: List<DefaultErrorModel>

    /**
     * Two inquiries are equal when all four fields match by content. The order of the checks does
     * not change the outcome.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MemberPrivilegesInquiry) return false

        if (currentTier != other.currentTier) return false
        if (property != other.property) return false
        if (privilegesCategory != other.privilegesCategory) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentTier.hashCode()
        result = 31 * result + property.hashCode()
        // privilegesCategory is the only nullable field, and a null list adds 0 to the hash.
        result = 31 * result + (privilegesCategory?.hashCode() ?: 0)
        result = 31 * result + error.hashCode()
        return result
    }

    override fun toString(): String {
        return "MemberPrivilegesInquiry(currentTier=$currentTier, property=$property, privilegesCategory=$privilegesCategory, error=$error)"
    }

}
