/*
 * Seven ScreenType constants, from Title through PostalAddress, usable wherever a ScreenType is
 * expected.
 */
package au.com.belsato.crma.feature.signup.ui.additional.base

import app.signup.validation.ScreenType

enum class SecondaryScreenType: ScreenType {
    Title,
    Gender,
    CitizenshipMultiple,
    Occupation,
    MobilePhoneAndEmail,
    HomeAddress,
    PostalAddress
}
