/*
 * Gives the text inputs of the manual-address binding short internal extension-property aliases.
 * Each getter returns the binding's own field, so nothing is looked up, cached or stored here, and
 * the aliases are visible only inside this module.
 */
package au.com.belsato.crma.feature.contact.presentation.address

import au.com.belsato.crma.databinding.FragmentContactAddressManuallyBinding
import com.google.android.material.textfield.TextInputEditText

/*
 * The inputs of fragment_contact_address_manually by the short names ContactAddressManuallyFragment
 * reads them.
 */

internal val FragmentContactAddressManuallyBinding.streetOneText: TextInputEditText
    get() = contactManualDetailsStreetOneText

internal val FragmentContactAddressManuallyBinding.streetTwoText: TextInputEditText
    get() = contactManualDetailsStreetTwoText

internal val FragmentContactAddressManuallyBinding.cityText: TextInputEditText
    get() = contactManualDetailsCityText

internal val FragmentContactAddressManuallyBinding.countryText: TextInputEditText
    get() = contactManualDetailsCountryText

internal val FragmentContactAddressManuallyBinding.stateText: TextInputEditText
    get() = contactManualDetailsStateText

/**
 * Unlike the other five, this alias reads an id without the Manual part, so a change to the
 * postcode id in the layout must be made here as well.
 */
internal val FragmentContactAddressManuallyBinding.postcodeText: TextInputEditText
    get() = contactDetailsPostcodeText
