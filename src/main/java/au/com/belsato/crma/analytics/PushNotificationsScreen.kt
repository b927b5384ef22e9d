/*
 * Names the notification settings screens for analytics, both under the feature segment details,
 * and builds their paths through IScreenName.PathHelper.buildFullPath.
 */
package au.com.belsato.crma.analytics

sealed class PushNotificationsScreen(override val screenName: String? = null) : IScreenName {

    class Notifications : PushNotificationsScreen("notification_settings")
    /**
     * Passes no screen segment, so its screenName stays null.
     */
    class NotificationsInfo : PushNotificationsScreen()

    override val featureName: String? = "details"
    override val main: String? = null
    override var endPath: String? = null
    override fun filterItemName(itemName: String): String? = null
    override fun path(): String {
        return IScreenName.PathHelper.buildFullPath(this)
    }
}
