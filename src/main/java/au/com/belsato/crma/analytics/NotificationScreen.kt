/*
 * A single notification-open screen. Main and feature name are null, so its path is its screen
 * name plus any appended end path, and item names always filter to null.
 */
package au.com.belsato.crma.analytics

sealed class NotificationScreen(override val screenName: String?) : IScreenName {
    data object Notification : NotificationScreen("notification/open")

    override fun filterItemName(itemName: String): String? {
       return null
    }
    override val featureName: String? = null

    override var endPath: String? = null

    override fun path(): String = IScreenName.PathHelper.buildFullPath(this)

    override val main: String? = null
}
