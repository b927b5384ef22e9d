/*
 * Defines two fixed analytics screens, the popular home list and its announcement details. Neither
 * has a main section or a feature name, and neither filters item names.
 */
package au.com.belsato.crma.analytics

sealed class CallaroScreen private constructor(
    override val screenName: String
) : IScreenName {
    data object HomePopular : CallaroScreen("home_popular")
    data object Announcement : CallaroScreen("home_popular/callaro_announcement_details_screen")

    override val main: String?
        get() = null

    override val featureName: String?
        get() = null

    /**
     * Each screen is a single shared object, so a value set here is seen by every caller of that
     * screen.
     */
    override var endPath: String? = null

    override fun filterItemName(itemName: String): String? {
        return null
    }
}
