/*
 * Supplies the hint text for each kind of search field.
 */
package au.com.belsato.crma.feature.signup.ui.additional.model

enum class SearchFieldType {
    Citizenship,
    PhoneCountry,
    AddressCountry,
    Occupations,
    Address,
    State;

    val searchHint: String
        get() = when (this) {
            // All three country searches share one hint, so the hint alone cannot tell them apart.
            Citizenship, PhoneCountry, AddressCountry -> "Search countries"
            Occupations -> "Search occupations"
            Address -> "Search address"
            State -> "Search state"
        }
}
