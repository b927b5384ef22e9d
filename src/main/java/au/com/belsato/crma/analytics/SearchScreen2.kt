package au.com.belsato.crma.analytics

/**
 * featureName is always "search". endPath is a constructor argument, so Results and Manual carry
 * their item name there.
 */
sealed class SearchScreen2(override val screenName:String?, override var endPath: String? = null): IScreenName {
    override val featureName: String? = "search"
    override val main: String? = null

    override fun filterItemName(itemName: String): String?
    {
        return null
    }

    override fun path() = IScreenName.PathHelper.buildFullPath(this)

    data object Page: SearchScreen2(
        screenName = null
    )

    data class Results(
        private val itemName: String?
    ): SearchScreen2(
        screenName = "category",
        endPath = itemName
    )

    data class Manual(
        private val itemName: String?
    ): SearchScreen2(
        screenName = "text",
        endPath = itemName
    )
}
