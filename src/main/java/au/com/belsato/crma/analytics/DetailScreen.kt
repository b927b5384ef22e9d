/*
 * Screens for detail content and rewards. Main and feature name are null, so each path is only the
 * screen name plus any appended end path. The variants differ only in whether filterItemName
 * passes item names through.
 */
package au.com.belsato.crma.analytics

sealed class DetailScreen(override val screenName: String?) : IScreenName {

    data object RewardsNew : DetailScreen("rewards")

    data object Rewards : DetailScreen("rewards")
    data object Details : DetailScreen("content")

    data object DetailsNew : DetailScreen("content")
    override fun filterItemName(itemName: String): String? {

        return when(this){
            Details -> itemName
            Rewards -> itemName
            DetailsNew -> null
            RewardsNew -> null
        }
    }
    override var endPath: String? = null

    override fun path(): String = IScreenName.PathHelper.buildFullPath(this)

    override val featureName: String? = null

    override val main: String? = null
}
