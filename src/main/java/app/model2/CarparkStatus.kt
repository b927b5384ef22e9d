/*
 * Gson-mapped car park entry status that is compared, hashed and printed over all five fields.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class CarparkStatus {

    @SerializedName("EntryDateTime")
    var entryDateTime: String? = null

    @SerializedName("ValidUntilDateTime")
    var validUntilDateTime: String? = null

    /**
     * carParkType and unifiedPatronNumber are lateinit. If the JSON omits either key, hashCode and
     * toString throw on reading it, and equals throws once it reaches it.
     */
    @SerializedName("CarParkType")
    lateinit var carParkType: String

    /**
     * Gson runs the no-argument constructor, so a missing IsValid key leaves this false.
     */
    @SerializedName("IsValid")
    var isValid: Boolean = false

    @SerializedName("UnifiedPatronNumber")
    lateinit var unifiedPatronNumber: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarparkStatus) return false

        if (entryDateTime != other.entryDateTime) return false
        if (validUntilDateTime != other.validUntilDateTime) return false
        if (carParkType != other.carParkType) return false
        if (isValid != other.isValid) return false
        if (unifiedPatronNumber != other.unifiedPatronNumber) return false

        return true
    }

    override fun hashCode(): Int {
        var result = entryDateTime?.hashCode() ?: 0
        result = 31 * result + (validUntilDateTime?.hashCode() ?: 0)
        result = 31 * result + carParkType.hashCode()
        // Boolean.hashCode gives 1231 for true and 1237 for false, so isValid alone changes the
        // hash.
        result = 31 * result + isValid.hashCode()
        result = 31 * result + unifiedPatronNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "CarparkStatus(entryDateTime=$entryDateTime, validUntilDateTime=$validUntilDateTime, carParkType=$carParkType, isValid=$isValid, unifiedPatronNumber=$unifiedPatronNumber)"
    }
}
