/*
 * Holds the top-level structured-content response: keys, a cache timestamp, a hash and a required
 * list of StructuredContainer. Equality and hashing combine all five fields in the same order, so
 * two responses with identical data but a different hash or cache time are unequal.
 */
package app.content.model

import com.google.gson.annotations.SerializedName

class StructuredApiModel : HashedModel {
    @SerializedName("ClientKey") private lateinit var clientKey: String
    @SerializedName("ServerKey") private lateinit var serverKey: String
    @SerializedName("CacheDateTimeUTC") private lateinit var cacheDateTimeUTC: String
    @SerializedName("Hash") override lateinit var hash: String
    /**
     * Unlike the nullable lists in the other models, this list is lateinit; a response without
     * "Data" throws on first access, including in equals, hashCode and toString.
     */
    @SerializedName("Data") lateinit var data: List<StructuredContainer>

    override fun isSameContent(other: HashedModel): Boolean {
        return super.isSameContent(other)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StructuredApiModel) return false

        val model = other

        if (clientKey != model.clientKey) return false
        if (serverKey != model.serverKey) return false
        if (cacheDateTimeUTC != model.cacheDateTimeUTC) return false
        if (hash != model.hash) return false
        // Compared pairwise through the data-class equality of StructuredContainer, so container
        // order matters.
        if (data != model.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clientKey.hashCode()
        result = 31 * result + serverKey.hashCode()
        result = 31 * result + cacheDateTimeUTC.hashCode()
        result = 31 * result + hash.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString() =
        "StructuredApiModel(" +
                "clientKey=${clientKey}," +
                " serverKey=${serverKey}," +
                " cacheDateTimeUTC=${cacheDateTimeUTC}," +
                " hash=${hash}," +
                " data=${data}" +
                ")"
}
