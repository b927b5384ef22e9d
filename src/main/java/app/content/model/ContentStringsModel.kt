/*
 * Holds a list of keyed strings that Gson deserialises, together with client and server keys, a
 * cache timestamp and a content hash. Callers look up a value with findValue, which scans the Data
 * list for the entry whose key matches a ContentKey's string. Equality and hashing cover all five
 * fields, while isSameContent from HashedModel compares only the hash.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import au.com.belsato.crma.data.api.ContentKey

class ContentStringsModel : HashedModel {
    @SerializedName("ClientKey")
    private lateinit var clientKey: String

    @SerializedName("ServerKey")
    private lateinit var serverKey: String

    @SerializedName("CacheDateTimeUTC")
    private lateinit var cacheDateTimeUTC: String

    @SerializedName("Hash")
    override lateinit var hash: String

    @SerializedName("Data")
    private val data:List<StringEntry?>? = null

    /**
     * One record with a name, type, GUID, key and value. Key and value can be read from outside
     * but are written only from within the class or by reflection such as Gson's.
     */
    class StringEntry {
        @SerializedName("Name")
        private var name:String? = null

        @SerializedName("Type")
        private var type:String? = null

        @SerializedName("GUID")
        private var guid:String? = null

        @SerializedName("Key")
        var key:String? = null
            private set

        @SerializedName("Value")
        var value:String? = null
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StringEntry) return false

            if (name != other.name) return false
            if (type != other.type) return false
            if (guid != other.guid) return false
            if (key != other.key) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name?.hashCode() ?: 0
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (guid?.hashCode() ?: 0)
            result = 31 * result + (key?.hashCode() ?: 0)
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Model(name=$name, type=$type, guid=$guid, key=$key, value=$value)"
        }
    }

    /**
     * Scans data in order and returns the value of the first entry whose key equals
     * key.getString(). The result is null when data is absent, when nothing matches, or when the
     * matched entry has no value.
     */
    fun findValue(key: ContentKey): String? {
        return data?.let { data -> data.find { it?.key == key.getString() }?.value}
    }

    /**
     * equals, hashCode and toString read the four lateinit strings, so each throws
     * UninitializedPropertyAccessException if the JSON left one of them unset.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentStringsModel) return false

        if (clientKey != other.clientKey) return false
        if (serverKey != other.serverKey) return false
        if (cacheDateTimeUTC != other.cacheDateTimeUTC) return false
        if (hash != other.hash) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clientKey.hashCode()
        result = 31 * result + serverKey.hashCode()
        result = 31 * result + cacheDateTimeUTC.hashCode()
        result = 31 * result + hash.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ContentStringsModel(clientKey=$clientKey, serverKey=$serverKey, cacheDateTimeUTC=$cacheDateTimeUTC, hash=$hash, data=$data)"
    }
}
