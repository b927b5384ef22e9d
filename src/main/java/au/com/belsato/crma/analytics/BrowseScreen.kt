/*
 * Browse screens share the screen name "home" with no feature or main value, return item names
 * unchanged and get path() from IScreenName.PathHelper; only Browse sets an end path, from
 * pageEnd.
 */
package au.com.belsato.crma.analytics

sealed class BrowseScreen(endPath: String? = null) : IScreenName {

    override val featureName: String? = null
    override val screenName = "home"
    override val main = null
    override var endPath: String? = endPath

    override fun path() = IScreenName.PathHelper.buildFullPath(this)

    override fun filterItemName(itemName: String): String? = itemName

    data object Entertainment : BrowseScreen()
    data object EatDrink : BrowseScreen()
    data object HotelSpa : BrowseScreen()
    data object Gaming : BrowseScreen()
    data class Browse(private val pageEnd: String?) : BrowseScreen(pageEnd)
}
