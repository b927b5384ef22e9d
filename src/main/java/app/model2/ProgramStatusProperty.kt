/*
 * Maps whether a member has an open program at a property, with value equality over both fields.
 * The property name may be null, which hashCode counts as 0 and equals treats as equal only to
 * another null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

class ProgramStatusProperty(@SerializedName("HasOpenProgram")
                            val hasOpenProgram: Boolean,
                            @SerializedName("Property")
                            val property: String?) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProgramStatusProperty) return false

        if (hasOpenProgram != other.hasOpenProgram) return false
        if (property != other.property) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hasOpenProgram.hashCode()
        result = 31 * result + (property?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProgramStatusProperty(hasOpenProgram=$hasOpenProgram, property=$property)"
    }
}
