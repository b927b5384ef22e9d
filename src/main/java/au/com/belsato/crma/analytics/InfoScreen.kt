/*
 * Details-area screens whose path starts with "details", except the property-changed popup, which
 * has no main part.
 */
package au.com.belsato.crma.analytics

sealed class InfoScreen(override val screenName: String?, override var endPath: String?) :
    IScreenName {

    class DetailsSwitchProperty() : InfoScreen("switch_property", null)

    /**
     * Has no screen name. The end item seeds endPath, and equals ignores endPath because it lives
     * in the base class.
     */
    data class DetailsTab(private val endItem: String? = null) : InfoScreen(null,endItem)

    class PropertyChangedPopup : InfoScreen("property_changed_popup", null)


    override fun filterItemName(itemName: String): String? {
        return null
    }

    override val main: String?
        get() = if (this is PropertyChangedPopup) null else "details"
    override val featureName: String? = null

    override fun path(): String = IScreenName.PathHelper.buildFullPath(this)


}
