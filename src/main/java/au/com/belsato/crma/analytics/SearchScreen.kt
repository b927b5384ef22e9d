/*
 * Describes search analytics screens that all report featureName "search" and a null main. Results
 * and Manual put their itemName into endPath, while Page has neither a screenName nor an endPath.
 */
package au.com.belsato.crma.analytics

sealed class SearchScreen(override val screenName:String?, override var endPath: String? = null): IScreenName {
    override val featureName: String? = "search"
    override val main: String? = null

    override fun filterItemName(itemName: String): String?
    {
        return null
    }

    override fun path() = IScreenName.PathHelper.buildFullPath(this)

    data object Page: SearchScreen(
        screenName = null
    )

    /**
     * Unlike the object screens, each instance of this data class holds its own endPath.
     */
    data class Results(
        private val itemName: String?
    ): SearchScreen(
        screenName = "category",
        endPath = itemName
    )

    data class Manual(
        private val itemName: String?
    ): SearchScreen(
        screenName = "text",
        endPath = itemName
    )
}
