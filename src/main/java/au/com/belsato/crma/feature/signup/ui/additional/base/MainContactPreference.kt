/*
 * ScreenType constants for contact and personal detail rows, each mapped to an optional field key.
 */
package au.com.belsato.crma.feature.signup.ui.additional.base

import app.signup.validation.ScreenType

enum class MainContactPreference : ScreenType {
    Title,
    Gender,
    Citizenship,
    Occupation,
    Mobile,
    Email,
    HomeAddress,
    PostalAddress,
    SameCheckBox;
    /**
     * The two address entries get snake_case keys, SameCheckBox gets null, and the rest use their
     * constant name, e.g. Email gives "Email".
     */
    val fieldKey: String?
        get() = when (this) {
            HomeAddress -> "residential_address"
            PostalAddress -> "postal_address"
            SameCheckBox -> null
            else -> name
        }

}
