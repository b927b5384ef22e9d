/*
 * Marks a country list as either suggested or other countries.
 */
package au.com.belsato.crma.feature.signup.ui.additional.model

enum class AmlCountryListType {
    Suggested,
    Other
}
