/*
 * Gson-mapped status and due date, both kept as raw nullable strings, with value equality, hash
 * and text over the two.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class MileRixApiModel {
    @SerializedName("Status")
    var status: String? = null

    @SerializedName("DueDate")
    var dueDate: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MileRixApiModel) return false

        if (status != other.status) return false
        if (dueDate != other.dueDate) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, a null status and a null dueDate hash to 0, the same as a fresh instance.
        var result = status?.hashCode() ?: 0
        result = 31 * result + (dueDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MileRixApiModel(status=$status, dueDate=$dueDate)"
    }
}
