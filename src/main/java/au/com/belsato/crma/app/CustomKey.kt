package au.com.belsato.crma.app

/**
 * The field string, not the enum name, is the key text.
 */
enum class CustomKey(val field: String) {
    TIER(field = "Tier"),
    OVER_18(field = "Over18"),
    PROPERTY(field = "Property"),
    USER_TYPE(field = "UserType"),
    GAMING_CONTENT(field = "GamingContent");

    /** The key text, under the name the push code reads. */
    val key: String get() = this.field
}
