/*
 * Defines two ScreenType constants, Country and State, usable wherever a ScreenType is expected.
 */
package au.com.belsato.crma.feature.signup.ui.additional.base

import app.signup.validation.ScreenType

enum class AddressSecondaryType: ScreenType {
    Country,
    State
}
