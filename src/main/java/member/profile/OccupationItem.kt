/*
 * Holds one code and name pair that Gson reads from the keys "Code" and "Name". Both are lateinit,
 * so equals, hashCode and toString throw if either key was absent or null.
 */
package member.profile

import com.google.gson.annotations.SerializedName

class OccupationItem {

    @SerializedName("Code")
    lateinit var code: String
        private set

    @SerializedName("Name")
    lateinit var name: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OccupationItem) return false

        if (code != other.code) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "OccupationItem(code=$code, name=$name)"
    }

}
