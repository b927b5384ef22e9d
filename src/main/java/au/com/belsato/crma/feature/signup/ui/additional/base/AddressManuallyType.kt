/*
 * Defines two ScreenType constants, Residential and Postal, usable wherever a ScreenType is
 * expected.
 */
package au.com.belsato.crma.feature.signup.ui.additional.base

import app.signup.validation.ScreenType

enum class AddressManuallyType: ScreenType {
    Residential,
    Postal
}
