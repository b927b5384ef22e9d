/*
 * Models the trouble-logging-in analytics screen, whose screenName is fixed while ChangePassword
 * forwards its mainScreen as main. endPath starts null, featureName stays null and no item name is
 * ever kept.
 */
package au.com.belsato.crma.analytics

sealed class TroubleLoggingScreen constructor(
    override val main: String?,
    override val screenName: String?,
): IScreenName {
    override val featureName = null
    override var endPath: String? = null

    override fun path() = IScreenName.PathHelper.buildFullPath(this)

    override fun filterItemName(itemName: String): String?
    {
        return null
    }

    data class ChangePassword(private val mainScreen: String?) : TroubleLoggingScreen(
        main = mainScreen,
        screenName = "trouble_logging_in",
    )
}
