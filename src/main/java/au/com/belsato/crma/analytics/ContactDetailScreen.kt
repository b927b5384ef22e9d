/*
 * Names the analytics screens of the edit-details flow as IScreenName values. Each subclass fixes
 * its screen name, all share the feature name "edit_details", and the main section comes from the
 * screen the flow was opened from when one is given.
 */
package au.com.belsato.crma.analytics

/**
 * from is mutable so setFromScreen can change the main section later. Because most subclasses are
 * data objects, that change stays with the single shared instance for every later use.
 */
sealed class ContactDetailScreen(private var from: String?, override val screenName: String?) : IScreenName {
    /**
     * These screens report no item name for any item.
     */
    override fun filterItemName(itemName: String): String? = null
    override var endPath: String? = null
    override val featureName: String? = "edit_details"

    override fun withSuffixes(vararg paths: String): IScreenName {
        return super.withSuffixes(*paths)
    }

    /**
     * Takes priority over a stored main value and over the "Details" default, because from is read
     * first.
     */
    fun setFromScreen(from: String) { this.from = from }

    // Falls back from the originating screen to the stored main value, then to "Details"
    override var main: String? = null
        get() {
            // For example, CountryCodeSelector("profile") gives "profile", while ContactMain with
            // nothing set gives "Details".
            return from ?: field ?: "Details"
        }

    override fun path(): String {
        return super.path()
    }

    data object ContactMain: ContactDetailScreen(null, null)
    data object ErrorVerificationScreen: ContactDetailScreen(null, null)
    data object ContactMemberNumberPin: ContactDetailScreen(null, "enter_pin")
    data object ContactMemberNumberPass: ContactDetailScreen(null, "enter_password")
    data object EditDetailDetails: ContactDetailScreen("Details", null)

    data object PersonalDetails: ContactDetailScreen(null,"personal_details")
    /**
     * The origin is also kept as data-class state, so selectors opened from different screens are
     * not equal.
     */
    data class CountryCodeSelector(private val from: String?) : ContactDetailScreen(from, "Country Code Selector")
    data object OccupationScreen: ContactDetailScreen(null, "Select_Occupation")
    data object OccupationAllScreen: ContactDetailScreen(null, "aml_display_occupation_list")
    data object CitizenshipScreen: ContactDetailScreen(null, "aml_citizenship_intro")
    data class CountrySelector(private val from: String?) : ContactDetailScreen(from, "Country Selector")
    data object CitizenshipSelectedScreen: ContactDetailScreen(null, "citizenship_select")
    data object CitizenshipAllScreen: ContactDetailScreen(null, "citizenship_list")
    data object COBSelectedScreen: ContactDetailScreen(null, "country_of_birth_select")
    data object CobAllScreen: ContactDetailScreen(null, "country_of_birth_list")
    data object AddressHome: ContactDetailScreen(null, "home_address")
    data object AddressPostal: ContactDetailScreen(null, "postal_address")
    data object AddressSearchKleberNoResults: ContactDetailScreen(null, "no_results")
    data object KleberValidation: ContactDetailScreen(null, "kleber_validation")
    data object SuccessScreen: ContactDetailScreen(null, "successful")
    data object PreparingChangeContact: ContactDetailScreen(null, "preparing_change_contact")
    data object AddressManually: ContactDetailScreen(null, "address_manually")
    data object AddressManuallyState: ContactDetailScreen(null, "address_manually_state")
}
