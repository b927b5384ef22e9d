/*
 * Three ScreenType constants, KeepInTouch, GamingMachines and LoyaltyScheme, usable wherever a
 * ScreenType is expected.
 */
package au.com.belsato.crma.feature.signup.ui.additional.base

import app.signup.validation.ScreenType

enum class AgreementScreenType: ScreenType {
    KeepInTouch,
    GamingMachines,
    LoyaltyScheme
}
