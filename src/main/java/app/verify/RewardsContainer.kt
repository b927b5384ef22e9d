package app.verify

import app.signup.title.CitizenshipContainer
import app.signup.validation.ScreenType
import au.com.belsato.crma.feature.signup.ui.additional.domain.entity.SignUpAdditionalDetails

/**
 * The personal details of a sign-up as the wizard screens edit them: the citizenship slots, the
 * save of a finished screen, and the manual address form of an address screen.
 */
interface RewardsContainer {
    val citizenshipContainer: CitizenshipContainer

    /** Saves what the given screen edited into the sign-up data. */
    fun setCurrentScreen(currentScreenType: ScreenType)

    /** The manual address form for a Residential or Postal address screen. */
    fun setDetailsForType(type: ScreenType): SignUpAdditionalDetails?

    /** Drops the manual address form. */
    fun resetDetails()
}
