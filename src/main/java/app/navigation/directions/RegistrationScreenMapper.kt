/*
 * Translates a signup screen type into the analytics RegistrationScreen it is reported as,
 * covering seven SecondaryScreenType values.
 */
package app.navigation.directions

import app.signup.validation.ScreenType
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.feature.signup.ui.additional.base.SecondaryScreenType

/**
 * Each match creates a new RegistrationScreen instance. Any ScreenType not listed here yields
 * null, so callers must handle a missing screen.
 */
fun ScreenType.toRegistrationScreen(): RegistrationScreen? =
    when (this) {
        SecondaryScreenType.Title -> RegistrationScreen.UserTitle()
        SecondaryScreenType.Gender -> RegistrationScreen.UserGender()
        SecondaryScreenType.CitizenshipMultiple -> RegistrationScreen.Citizenship()
        SecondaryScreenType.Occupation -> RegistrationScreen.Occupation()
        SecondaryScreenType.MobilePhoneAndEmail -> RegistrationScreen.ContactPreference()
        SecondaryScreenType.HomeAddress -> RegistrationScreen.ResidentialAddress()
        SecondaryScreenType.PostalAddress -> RegistrationScreen.PostalAddress()
        else -> null
    }
