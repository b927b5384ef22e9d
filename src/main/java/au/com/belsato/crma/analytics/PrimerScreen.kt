/*
 * Names the location permission primers and the forced update modal as analytics screens. Each is
 * a singleton whose path IScreenName.PathHelper.buildFullPath builds from its screen segment.
 */
package au.com.belsato.crma.analytics

sealed class PrimerScreen(override val screenName: String? = null) : IScreenName {
    data object LocationApp : PrimerScreen("location/app")

    data object LocationSystem : PrimerScreen("location/system")

    data object ReleaseVersion : PrimerScreen("forced_update_modal")

    override val main: String? = null
    override val featureName: String? = null
    override var endPath: String? = null
    override fun filterItemName(itemName: String): String? = null
    override fun path(): String {
        return IScreenName.PathHelper.buildFullPath(this)
    }
}
