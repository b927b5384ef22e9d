package au.com.belsato.crma.analytics

/**
 * Every subtype reports the "home" screen with no main. Only Browse sets endPath; the objects
 * leave it null until it is assigned.
 */
sealed class BrowseScreen2(endPath: String? = null) : IScreenName {

    override val featureName: String? = null
    override val screenName = "home"
    override val main = null
    override var endPath: String? = endPath

    override fun path() = IScreenName.PathHelper.buildFullPath(this)

    /**
     * Passes the item name through unchanged, blank values included.
     */
    override fun filterItemName(itemName: String): String? = itemName

    data object Entertainment : BrowseScreen2()
    data object EatDrink : BrowseScreen2()
    data object HotelSpa : BrowseScreen2()
    data object Gaming : BrowseScreen2()
    data class Browse(private val pageEnd: String?) : BrowseScreen2(pageEnd)
}
