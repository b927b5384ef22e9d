/*
 * Names the error popup for analytics as one object, with no main or feature segment, and builds
 * its path through IScreenName.PathHelper.buildFullPath.
 */
package au.com.belsato.crma.analytics

sealed class PopUpScreen(override val screenName: String? = null) : IScreenName {
    data object ErrorPopup : PopUpScreen("error_popup")

    override val main: String? = null
    override val featureName: String? = null
    override var endPath: String? = null
    override fun filterItemName(itemName: String): String? = null
    override fun path(): String {
        return IScreenName.PathHelper.buildFullPath(this)
    }
}
