/*
 * Models the two outcomes of an update-details request: a per-field validity report that may also
 * carry an error code, and a fatal error with a code, its name and a FatalErrorState.
 */
package au.com.belsato.crma.feature.contact.presentation.upload

import app.registration.validation.AddressValidity
import au.com.belsato.crma.data.api.models.UpdateDetailsErrors

sealed class UpdateDetailsState {
    data class DetailsError( val isPreferredNameValid: Boolean = true,
                             val isPhoneValid: Boolean = true,
                             val isEmailValid: Boolean = true,
                             val isAddressResidentialValid: AddressValidity = AddressValidity(),
                             val isAddressPostalValid: AddressValidity = AddressValidity(),
                             var errorCode: UpdateDetailsErrors? = null): UpdateDetailsState()

    /**
     * errorName is taken from errorCode at construction, so reassigning errorCode later does not
     * change errorName.
     */
    data class FatalError( var errorCode: UpdateDetailsErrors,
                           val errorName: String = errorCode.name,
                           val errorState: FatalErrorState
                           ): UpdateDetailsState()
}
