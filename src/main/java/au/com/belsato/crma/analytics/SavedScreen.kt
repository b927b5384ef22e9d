/*
 * Declares the single saved analytics screen with no feature, main or endPath value;
 * filterItemName drops every item name and path() delegates to PathHelper.
 */
package au.com.belsato.crma.analytics

sealed class SavedScreen(override val screenName:String?): IScreenName {
    override val featureName = null
    override val main = null
    override var endPath: String? = null

    override fun path() = IScreenName.PathHelper.buildFullPath(this)

    override fun filterItemName(itemName: String): String?
    {
        return null
    }

    data object Saved : SavedScreen(screenName = "saved")
}
