/*
 * Describes one search category as deserialized from JSON: names, identifiers, an icon, several
 * string lists and a gaming flag. Most fields are required lateinit values, and reading one whose
 * key was missing throws UninitializedPropertyAccessException. Only taxonomies may be null, and
 * only gamingContent has a default. Equality and hashing use all nine fields, including the
 * private ones that have no public getter.
 */
package app.content.model

import com.google.gson.annotations.SerializedName

class SearchCategory {
    @SerializedName("Name") lateinit var name: String
    @SerializedName("Type") private lateinit var type: String
    @SerializedName("GUID") lateinit var guid: String
    @SerializedName("Icon") lateinit var icon: String
    @SerializedName("Properties") lateinit var properties: List<String>
    /**
     * The only optional list; its absence stays null and is compared and hashed as such.
     */
    @SerializedName("Taxonomies") var taxonomies: List<String>? = null
    @SerializedName("Categories") private lateinit var categories: List<String>
    @SerializedName("ContentTypes") private lateinit var contentTypes: List<String>
    /**
     * The class has a no-argument constructor, so this false default stays in place when the JSON
     * omits the key.
     */
    @SerializedName("GamingContent") private var gamingContent: Boolean = false

    fun isGamingContent() = gamingContent

    /**
     * List fields compare element by element in order, so the same values in a different order are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchCategory) return false

        if (name != other.name) return false
        if (type != other.type) return false
        if (guid != other.guid) return false
        if (icon != other.icon) return false
        if (properties != other.properties) return false
        if (taxonomies != other.taxonomies) return false
        if (categories != other.categories) return false
        if (contentTypes != other.contentTypes) return false
        return gamingContent == other.gamingContent
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + guid.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + properties.hashCode()
        // A null taxonomies list adds 0, keeping hashCode consistent with equals.
        result = 31 * result + (taxonomies?.hashCode() ?: 0)
        result = 31 * result + categories.hashCode()
        result = 31 * result + contentTypes.hashCode()
        result = 31 * result + gamingContent.hashCode()
        return result
    }

    override fun toString() =
        "SearchCategory(" +
                "name=${name}," +
                " type=${type}," +
                " guid=${guid}," +
                " icon=${icon}," +
                " properties=${properties}," +
                " taxonomies=${taxonomies}," +
                " categories=${categories}," +
                " contentTypes=${contentTypes}," +
                " gamingContent=${gamingContent}" +
                ")"
}
