/*
 * Inbox analytics screens. Each path is the screen name plus any appended end path, and the
 * Salesforce and NoNetwork names already hold a slash. Item names always filter to null.
 */
package au.com.belsato.crma.analytics

sealed class InboxScreen(override val screenName: String?) : IScreenName {
    data object Inbox : InboxScreen("notifications")
    data object Salesforce : InboxScreen("notifications/Salesforce")
    data object NoNetwork : InboxScreen("notifications/NoNetwork")
    override val featureName: String? = null

    override var endPath: String? = null

    override fun path(): String = IScreenName.PathHelper.buildFullPath(this)

    override val main: String? = null

    override fun filterItemName(itemName: String): String? {
      return null
    }

}
