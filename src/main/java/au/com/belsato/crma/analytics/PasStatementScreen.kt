/*
 * Names statement analytics screens by a main section plus a screen name. These are classes rather
 * than objects, so each instance holds its own endPath.
 */
package au.com.belsato.crma.analytics

sealed class PasStatementScreen(
    override val main: String?,
    override val screenName: String?
) : IScreenName {

    override var endPath: String? = null
    override val featureName: String? = null

    class RewardsTab : PasStatementScreen("rewards", "pas_banner")

    /**
     * The details tab sends a null screenName.
     */
    class DetailTab : PasStatementScreen("details", null)

    class Main(private val mainScreen: String?) : PasStatementScreen(mainScreen, "pas_list")

    /**
     * The current screen is appended to "pas_list"; for example, "summary" gives
     * "pas_list/summary".
     */
    class PdfOpen(
        private val mainScreen: String?, currentScreen: String
    ) : PasStatementScreen(mainScreen, "pas_list/$currentScreen")

    override fun filterItemName(itemName: String): String? {
        return null
    }
}
