/*
 * Enum of eleven invalid contact-detail kinds, covering the preferred name, email, phone and the
 * postal or residential address fields.
 */
package au.com.belsato.crma.feature.contact.presentation.upload

enum class ContactDetailInvalidName() {
    Invalid_preferred_name,
    Invalid_email,
    Invalid_phone,
    Invalid_postal_address,
    invalid_residential_address,
    Invalid_address_line_1,
    Invalid_address_line_2,
    Invalid_address_country,
    Invalid_address_state,
    Invalid_address_city,
    Invalid_address_postcode
}
