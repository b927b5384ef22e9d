/*
 * Holds a remote-config collection parsed from JSON by Gson: a featured block and a list of
 * upcoming entries, where an upcoming entry may carry override parameters made of a header and
 * typed queries of string values. Every property has a private setter, so values arrive only
 * through Gson's field reflection and callers just read them. Each class defines equals, hashCode
 * and toString over all of its fields. Nested objects and lists compare element by element, in
 * order.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Both properties stay null when their key is missing from the JSON, so readers must handle null
 * for either block.
 */
class CallaRoCollection {

    @SerializedName("featured")
    var featured: Featured? = null
        private set

    @SerializedName("upcoming")
    var upcoming: List<Upcoming>? = null
        private set


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallaRoCollection) return false
        if (featured != other.featured) return false
        if (upcoming != other.upcoming) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver yields 0 for null, so a collection with neither
        // block hashes to 31 * 0 + 0 = 0.
        var result = featured.hashCode()
        result = 31 * result + (upcoming.hashCode())
        return result
    }

    override fun toString(): String {
        return "CallaRoCollectionModel(featured=$featured, upcoming=$upcoming)"
    }

    class Featured {
        @SerializedName("is_shown")
        var isShown = false
            private set


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Featured) return false
            if (isShown != other.isShown) return false
            return true
        }

        override fun hashCode(): Int {
            return isShown.hashCode()
        }

        override fun toString(): String {
            return "Featured(isShown=$isShown)"
        }
    }

    /**
     * A missing is_shown or override key leaves that flag at false, because the field initializers
     * run in the no-argument constructor before Gson writes the fields.
     */
    class Upcoming {
        @SerializedName("is_shown")
        var isShown = false
            private set

        @SerializedName("override")
        var override = false
            private set

        @SerializedName("override_params")
        var overrideParams: OverrideParams? = null
            private set


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Upcoming) return false
            if (isShown != other.isShown) return false
            if (override != other.override) return false
            if (overrideParams != other.overrideParams) return false
            return true
        }

        override fun hashCode(): Int {
            var result = isShown.hashCode()
            result = 31 * result + override.hashCode()
            // A null overrideParams contributes 0. For example, with both flags true and no
            // params, the result is (31 * 1231 + 1231) * 31 + 0 = 1221152.
            result = 31 * result + (overrideParams?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Upcoming(isShown=$isShown, override=$override, overrideParams=$overrideParams)"
        }
    }

    /**
     * header and query are lateinit, so if either key is absent from the JSON, reading it here or
     * in equals, hashCode or toString throws UninitializedPropertyAccessException.
     */
    class OverrideParams {
        @SerializedName("header")
        lateinit var header: String
            private set
        @SerializedName("query")
        lateinit var query: List<Query>
            private set


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OverrideParams) return false
            if (header != other.header) return false
            if (query != other.query) return false
            return true
        }

        override fun hashCode(): Int {
            var result = header.hashCode()
            result = 31 * result + query.hashCode()
            return result
        }

        override fun toString(): String {
            return "OverrideParams(header=$header, query=$query)"
        }
    }

    class Query {
        @SerializedName("type")
        lateinit var type: String
            private set
        @SerializedName("value")
        lateinit var value: List<String>
            private set


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Query) return false
            if (type != other.type) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return "Query(type=$type, value=$value)"
        }
    }
}
