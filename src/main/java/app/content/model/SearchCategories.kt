/*
 * Wraps a deserialized list of search categories together with the content hash, and compares both
 * list and hash in equals and hashCode.
 */
package app.content.model

import com.google.gson.annotations.SerializedName

class SearchCategories : HashedModel {
    /**
     * Accepts either capitalisation of the key.
     */
    @SerializedName(value = "Data", alternate = ["data"])
    private var data: List<SearchCategory>? = null
    @SerializedName("Hash")
    override lateinit var hash: String

    override fun isSameContent(other: HashedModel): Boolean {
        return super.isSameContent(other)
    }

    /**
     * Returns null, not an empty list, when neither key was present in the JSON.
     */
    fun getCategories(): List<SearchCategory>? {
        return data
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchCategories) return false

        if (data != other.data) return false
        return hash == other.hash
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + hash.hashCode()
        return result
    }

    override fun toString() =
        """SearchCategories(data=$data, hash=$hash)"""
}
