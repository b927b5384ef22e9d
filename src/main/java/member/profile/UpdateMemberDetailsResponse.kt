/*
 * Models the reply to a member-details update, mapping the UnifiedPatronNumber and Errors JSON
 * keys and giving value equality over both.
 */
package member.profile

import com.google.gson.annotations.SerializedName
import app.model2.DefaultErrorModel

class UpdateMemberDetailsResponse(
    @SerializedName("UnifiedPatronNumber")
    var unifiedPatronNumber: String,
    @SerializedName("Errors")
    var errors: List<DefaultErrorModel.ErrorDetail>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateMemberDetailsResponse) return false
        if (unifiedPatronNumber != other.unifiedPatronNumber) return false
        if (errors != other.errors) return false
        return true
    }

    override fun hashCode(): Int {
        // The patron number is non-null and hashed directly, while a null errors list adds 0, so a
        // reply without errors hashes to 31 times the number's hash.
        var result = unifiedPatronNumber.hashCode()
        result = 31 * result + (errors?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpdateMemberDetailsResponse(unifiedPatronNumber=$unifiedPatronNumber, errors=$errors)"
    }
}
