/*
 * Turns contact-flow requests into moves on the held NavController, with one method per
 * destination. Most methods build NavDirections from a generated directions object and pass it,
 * with the controller, to navigateSafely. Along the way, list arguments become arrays and enum
 * arguments become their constant names. The member-number route and canNavigateBack call the
 * controller directly instead. The only state is the controller that comes from
 * NavControllerHolder.
 */
package app.contact

import android.os.Bundle
import androidx.navigation.NavController
import app.contact2.ContactAddressDirections
import app.contact2.ContactNavigation
import app.links.ContactNavDirections
import app.navargs.EditDetailsDirections
import app.navigation5.AppNavDirections
import app.navigation6.NavControllerHolder
import au.com.belsato.crma.R
import au.com.belsato.crma.feature.common.aml.AmlCountrySelectionSource
import au.com.belsato.crma.feature.common.data.AddressType
import au.com.belsato.crma.feature.contact.presentation.main.adapter.ContactEditableFields
import navigation.util.navigateSafely as safeNavigation

class ContactNavigator(navController: NavController) : NavControllerHolder(navController) {

    fun navigateToMemberNumberWithTimer() {
        // Pops any existing member-number entry, inclusive, so the navigate below pushes a fresh
        // instance carrying timer = true. If no such entry is on the back stack, the pop returns
        // false and that result is ignored.
        val bundle = Bundle()
        bundle.putBoolean("timer", true)
        navController.popBackStack(R.id.memberNumberFragment, true)
        navController.navigate(R.id.memberNumberFragment, bundle)
    }

    fun navigateToResetPassword() {
        safeNavigation(
            navController,
            ContactNavDirections.goToResetPasswordActivity()
        )
    }

    fun navigateToResetPin() {
        safeNavigation(
            navController,
            ContactNavDirections.goToResetPinActivity()
        )
    }

    fun navigateToCitizenship(listOf: List<String>) {
        safeNavigation(
            navController,
            AppNavDirections.goToCitizenshipFragment(listOf.toTypedArray())
        )
    }

    fun navigateToConfirmation() {
        safeNavigation(
            navController,
            ContactNavDirections.goToConfirmationPageFragment()
        )
    }

    fun navigateToEditDetailsCountry(code: List<String>) {
        // Differs from navigateToCountries in the directions object and in the key string passed
        // first: REQUEST_KEY_PHONE here, REQUEST_KEY_COUNTRIES there.
        val navDirections = EditDetailsDirections.actionToEditDetailsCountry(
            "REQUEST_KEY_PHONE",
            code.toTypedArray()
        )
        safeNavigation(navController, navDirections)
    }

    /**
     * The source enum travels as its constant name, so renaming a constant changes the string the
     * destination receives.
     */
    fun navigateToCountryCob(source: AmlCountrySelectionSource, listOf: List<String>) {
        safeNavigation(
            navController,
            AppNavDirections.goToCountryFragmentCob(source.name, listOf.toTypedArray())
        )
    }

    fun navigateToCountries(code: List<String>) {
        safeNavigation(
            navController,
            ContactAddressDirections.actionNavigateToEditDetailsCountry(
                "REQUEST_KEY_COUNTRIES",
                code.toTypedArray()
            )
        )
    }

    fun navigateToContactMain() {
        safeNavigation(
            navController,
            ContactNavDirections.toContactMainFragment()
        )
    }

    fun navigateToOccupation() {
        safeNavigation(
            navController,
            AppNavDirections.toOccupationFragment()
        )
    }

    /**
     * The directions take the country code first and the address name second, the reverse of this
     * method's parameters.
     */
    fun navigateToContactStateOfCountry(addressName: String, countryIso3: String) {
        safeNavigation(
            navController,
            ContactAddressDirections.actionGoToContactStateOfCountry(
                countryIso3,
                addressName
            )
        )
    }

    /**
     * This is not a pure check: it pops the top destination and returns true only if a pop
     * happened.
     */
    fun canNavigateBack(): Boolean {
        return navController.popBackStack()
    }

    fun navigateToContactAddress(addressType: AddressType) {
        val direction = AppNavDirections.contactGoToAddressPhone(addressType.name)
        safeNavigation(navController, direction)
    }

    fun navigateToContactAddressManually(addressType: AddressType) {
        val direction = ContactNavigation.toContactAddressDirections(addressType.name)
        safeNavigation(navController, direction)
    }

    fun navigateToContactEmailPhone(scanDetailsAction: ContactEditableFields) {
        val direction = AppNavDirections.contactGoToEmailPhone(scanDetailsAction.name)
        safeNavigation(navController, direction)
    }

}
