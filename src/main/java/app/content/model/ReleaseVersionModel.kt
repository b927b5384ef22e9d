/*
 * Holds a deserialized release catalogue: keys, a cache timestamp, a hash and an optional list of
 * release entries, whose fields Gson fills from the annotated JSON names. Callers use
 * getAndroidVersions to keep only entries whose platform is Android. On each entry they can then
 * call isOlderThan with an installed version to learn whether that entry is newer, and isEffective
 * to check its effective time. Equality, hashing and toString cover every serialized field at both
 * levels.
 */
package app.content.model

import com.google.gson.annotations.SerializedName
import app.deeplinks.DateExpiryChecker

class ReleaseVersionModel : HashedModel {
    @SerializedName("ClientKey") private lateinit var clientKey: String
    @SerializedName("ServerKey") private lateinit var serverKey: String
    @SerializedName("CacheDateTimeUTC") private lateinit var cacheDateTimeUTC: String
    @SerializedName("Hash") override lateinit var hash: String
    /**
     * Nullable because the "Data" key may be absent; getAndroidVersions then returns null rather
     * than an empty list.
     */
    @SerializedName("Data") private var data: List<ReleaseVersionData>? = null

    /**
     * Adds no logic of its own and defers to the default comparison in HashedModel.
     */
    override fun isSameContent(other: HashedModel): Boolean {
        return super.isSameContent(other)
    }

    class ReleaseVersionData {
        @SerializedName("Name") private lateinit var name: String
        @SerializedName("Type") private lateinit var type: String
        @SerializedName("Platform") lateinit var platform: String
        @SerializedName("Version") private lateinit var version: String
        @SerializedName("GUID") private lateinit var guid: String
        /**
         * Either JSON key fills this field, so payloads using the shorter spelling still
         * deserialize.
         */
        @SerializedName(value = "EffectiveDateTimeUTC", alternate = ["EffecDateTimeUTC"]) private lateinit var effectiveDateTimeUTC: String
        @SerializedName("ReleaseNotes") private lateinit var releaseNotes: String

        /**
         *  @returns [List<Int>] of the version string split into integers. Throws [NumberFormatException]
         */
        private fun parseVersion(v: String) = v.split(".").map { it.toInt() }

        /**
         * @returns [Boolean] true if the `effectiveDateTimeUTC` is current or earlier actually
         */
        fun isEffective() = DateExpiryChecker().isExpired(effectiveDateTimeUTC)

        /**
         * @param v1 The version to compare against
         * @returns [Boolean] true if [v1] is older than `this` -- returns whether an update is available
         *      or not, effectively (`this` is newer). Missing parts of [v1] count as 0.
         */
        fun isOlderThan(v1: String): Boolean {
            // Any part that is not a plain integer, in either string, throws
            // NumberFormatException; the empty catch turns that into a false result.
            try {
                val ver0 = parseVersion(v1)
                val ver1 = parseVersion(version)

                ver1.forEachIndexed { i, vt1 ->
                    val vt0 = ver0.getOrElse(i) { 0 }
                    if (vt0 < vt1) return true
                    if (vt0 > vt1) return false
                }
            } catch (e: NumberFormatException) {}

            // Reached when every compared part is equal or parsing failed, so equal versions are
            // not treated as an update.
            return false
        }

        /**
         * Reads every lateinit field, so an entry whose JSON lacked one of these keys throws
         * UninitializedPropertyAccessException here and in hashCode and toString.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ReleaseVersionData) return false

            if (name != other.name) return false
            if (type != other.type) return false
            if (platform != other.platform) return false
            if (version != other.version) return false
            if (guid != other.guid) return false
            if (effectiveDateTimeUTC != other.effectiveDateTimeUTC) return false
            if (releaseNotes != other.releaseNotes) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + platform.hashCode()
            result = 31 * result + version.hashCode()
            result = 31 * result + guid.hashCode()
            result = 31 * result + effectiveDateTimeUTC.hashCode()
            result = 31 * result + releaseNotes.hashCode()
            return result
        }

        override fun toString() =
            "ReleaseVersionData(" +
                    "name=${name}," +
                    " type=${type}," +
                    " platform=${platform}," +
                    " version=${version}," +
                    " guid=${guid}," +
                    " effectiveDateTimeUTC=${effectiveDateTimeUTC}," +
                    " releaseNotes=${releaseNotes}" +
                    ")"
    }

    fun getAndroidVersions(): List<ReleaseVersionData>? {
        // The match ignores case, so "android" and "ANDROID" are kept too.
        return data?.filter { it.platform.equals("Android", true) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReleaseVersionModel) return false

        val model = other

        if (clientKey != model.clientKey) return false
        if (serverKey != model.serverKey) return false
        if (cacheDateTimeUTC != model.cacheDateTimeUTC) return false
        if (hash != model.hash) return false
        // List equality compares entries pairwise with ReleaseVersionData.equals, so order
        // matters.
        if (data != model.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clientKey.hashCode()
        result = 31 * result + serverKey.hashCode()
        result = 31 * result + cacheDateTimeUTC.hashCode()
        result = 31 * result + hash.hashCode()
        // A missing list hashes as 0, matching equals, which treats two null lists as equal.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "ReleaseVersionModel(" +
                "clientKey=${clientKey}," +
                " serverKey=${serverKey}," +
                " cacheDateTimeUTC=${cacheDateTimeUTC}," +
                " hash=${hash}," +
                " data=${data}" +
                ")"
}
