/*
 * Turns the validation flags of an update error into one key naming the failed field, as an enum
 * constant or as its name. Both functions check their flags in a fixed order and stop at the first
 * flag that is true, so only one key comes back even when several flags are set.
 */
package au.com.belsato.crma.feature.contact.presentation.upload

import app.registration.validation.AddressValidity

/**
 * Checks street one, street two, country, state, city and postcode in that order, and returns null
 * when no flag is true.
 */
fun toContactDetailInvalidName(action: AddressValidity): ContactDetailInvalidName? {
    if (action.isStreetOneValid) {
        return ContactDetailInvalidName.Invalid_address_line_1
    }
    if (action.isStreetTwoValid) {
        return ContactDetailInvalidName.Invalid_address_line_2
    }
    if (action.isCountryValid) {
        return ContactDetailInvalidName.Invalid_address_country
    }
    if (action.isStateValid) {
        return ContactDetailInvalidName.Invalid_address_state
    }
    if (action.isCityValid) {
        return ContactDetailInvalidName.Invalid_address_city
    }
    if (action.isPostcodeValid) {
        return ContactDetailInvalidName.Invalid_address_postcode
    }
    return null
}

fun toInvalidString(action: UpdateDetailsState.DetailsError): String = when {
    action.isPreferredNameValid -> "Invalid_preferred_name"
    action.isPhoneValid -> "Invalid_phone"
    action.isEmailValid -> "Invalid_email"
    // For an address, a key for the specific field is tried first. When none of its field flags is
    // true, the key for the whole address is used instead.
    action.isAddressPostalValid.isAllValid() -> {
        val postalInvalidName = toContactDetailInvalidName(action.isAddressPostalValid)
            ?: ContactDetailInvalidName.Invalid_postal_address
        postalInvalidName.name
    }

    action.isAddressResidentialValid.isAllValid() -> {
        val residentialInvalidName = toContactDetailInvalidName(action.isAddressResidentialValid)
            ?: ContactDetailInvalidName.invalid_residential_address
        residentialInvalidName.name
    }

    else -> "invalid_data"
}
