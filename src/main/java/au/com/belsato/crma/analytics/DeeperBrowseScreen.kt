/*
 * Sealed analytics screen that leaves screen name, main and feature name null; DeepBrowse, its
 * only subclass, uses IScreenName's default path and suffix logic.
 */
package au.com.belsato.crma.analytics

sealed class DeeperBrowseScreen: IScreenName {
    override val screenName: String? = null
    override val main: String? = null
    /**
     * Returns the item name unchanged.
     */
    override fun filterItemName(itemName: String): String? = itemName
    override var endPath: String? = null
    override val featureName: String? = null

    override fun withSuffixes(vararg paths: String): IScreenName {
        return super.withSuffixes(*paths)
    }

    override fun path(): String {
        return super.path()
    }

    class DeepBrowse: DeeperBrowseScreen()
}
