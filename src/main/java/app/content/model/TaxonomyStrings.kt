/*
 * Holds a Gson-parsed set of header strings and looks one up by key for the running environment's
 * property. findData filters the Data entries by key name and current property name. isSameContent
 * leaves sameness to the shared HashComparison helper, while equals and hashCode compare every
 * field of the envelope and each entry.
 */
package app.content.model

import app.cms.content.StringKey
import environment.AppEnvironment
import com.google.gson.annotations.SerializedName

class TaxonomyStrings(
    @SerializedName("ClientKey") private val clientKey: String,
    @SerializedName("ServerKey") private val serverKey: String,
    @SerializedName("CacheDateTimeUTC") private val cacheDateTimeUTC: String,
    @SerializedName("Hash") override val hash: String,
    @SerializedName("Data") val data: List<TaxonomyString>?
) : HashedModel {

    // region HashedModel
    override fun isSameContent(other: HashedModel) = HashedModel.HashComparison.isSameHash(this, other)
    // endregion

    fun findData(key: StringKey): String? {
        // The property name is read on every call rather than stored, so each lookup follows
        // whichever environment is current at that moment.
        val property = AppEnvironment.current().environment().property().name
        // Name and property must both match exactly, and the first match in list order wins. For
        // key name "Title" under property "P", an entry ("Title", "P") returns its headerText and
        // ("Title", "Q") is skipped. A null list or no match gives null.
        return data?.firstOrNull { it.name == key.name && it.property == property }?.headerText
    }

    override fun toString(): String {
        return "TaxonomyStringsModel(clientKey=$clientKey, serverKey=$serverKey, cacheDateTimeUTC=$cacheDateTimeUTC, hash=$hash, data=$data)"
    }

    override fun hashCode(): Int {
        var result = clientKey.hashCode()
        result = 31 * result + serverKey.hashCode()
        result = 31 * result + cacheDateTimeUTC.hashCode()
        result = 31 * result + hash.hashCode()
        // A null data list adds 0, which fits equals treating two null lists as equal.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Every field counts, including the private cache timestamp, so this is a separate check
        // from isSameContent.
        if (other !is TaxonomyStrings) return false

        if (clientKey != other.clientKey) return false
        if (serverKey != other.serverKey) return false
        if (cacheDateTimeUTC != other.cacheDateTimeUTC) return false
        if (hash != other.hash) return false
        // List equality is order-sensitive and calls TaxonomyString.equals on each element.
        if (data != other.data) return false

        return true
    }

    class TaxonomyString(
        @SerializedName("Name") val name: String,
        @SerializedName("Property") val property: String,
        @SerializedName("Path") val path: String,
        @SerializedName("GUID") val guid: String,
        @SerializedName("HeaderText") val headerText: String
    ) {

        override fun toString(): String {
            return "TaxonomyStringModel(name=$name, property=$property, path=$path, guid=$guid, headerText=$headerText)"
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + property.hashCode()
            result = 31 * result + path.hashCode()
            result = 31 * result + guid.hashCode()
            result = 31 * result + headerText.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TaxonomyString) return false

            if (name != other.name) return false
            if (property != other.property) return false
            if (path != other.path) return false
            if (guid != other.guid) return false
            if (headerText != other.headerText) return false

            return true
        }
    }
}
