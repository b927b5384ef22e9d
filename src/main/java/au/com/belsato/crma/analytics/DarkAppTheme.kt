/*
 * Sealed analytics screen whose only subclass names itself "app_theme"; building the path is left
 * to the IScreenName default.
 */
package au.com.belsato.crma.analytics

// --- MODELS ---

sealed class DarkAppTheme(override val screenName: String?): IScreenName {
    override val main: String? = null
    override var endPath: String? = null
    override val featureName: String? = null
    /**
     * Maps any item name to null.
     */
    override fun filterItemName(itemName: String): String? = null

    override fun path(): String {
        return super.path()
    }

    class DarkModeScreen: DarkAppTheme("app_theme")
}
