/*
 * Lists the editable contact fields, each paired with a fixed string in value. The strings do not
 * follow the constant names, so renaming a constant leaves its string unchanged.
 */
package au.com.belsato.crma.feature.contact.presentation.main.adapter

enum class ContactEditableFields(val value: String) {
    Address("Address"),
    Phone("Change_phone"),
    Email("Change_email"),
    Residential("Change_home_address"),
    Postal("Change_postal_address"),
    ExpiryDate("Expiry_Date"),
    PostalAsHomeField("Postal_Address_Same_As_Home"),
    RescanId("Rescan_Id"),
    Occupation("Occupation"),
    Citizenship("Citizenship"),
    CountryOfBirth("country_of_birth"),
}
