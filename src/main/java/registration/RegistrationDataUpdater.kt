/*
 * Sets the postal address of a personal-details state from its residential one. When
 * mustBeSameAddress is set, the six residential fields are copied into the postal address.
 * Otherwise the postal address is replaced with a RegistrationAddress built with no arguments.
 */
package registration

import app.profile.PersonalDetailsState
import app.registration.validation.RegistrationAddress

class RegistrationDataUpdater {

    private fun applyRegistrationData(details: PersonalDetailsState) {
        if (!details.mustBeSameAddress) {
            details.addressPostal = RegistrationAddress()
        } else {
            // Building a new instance rather than assigning addressResidential means the two
            // addresses are never the same object.
            details.addressPostal = RegistrationAddress(
                details.addressResidential.streetOne,
                details.addressResidential.streetTwo,
                details.addressResidential.suburb,
                details.addressResidential.state,
                details.addressResidential.postCode,
                details.addressResidential.country
            )
        }
    }


    fun updateRegistrationData(registrationData: PersonalDetailsState) {
        applyRegistrationData(registrationData)
    }

}
