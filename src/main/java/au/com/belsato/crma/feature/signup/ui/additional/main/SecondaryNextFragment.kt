/*
 * Turns the secondary details screens into a forward sequence: Title, Gender, CitizenshipMultiple,
 * Occupation, MobilePhoneAndEmail, then HomeAddress and finally AllDetails. It does this instead
 * of returning to the previous screen after each choice. Manual address entry always opens the
 * next-step residential form.
 */
package au.com.belsato.crma.feature.signup.ui.additional.main

import app.signup.validation.ScreenType
import au.com.belsato.crma.feature.signup.ui.additional.base.AddressManuallyType
import au.com.belsato.crma.feature.signup.ui.additional.base.MainScreenType
import au.com.belsato.crma.feature.signup.ui.additional.base.SecondaryScreenType

class SecondaryNextFragment : SecondaryFragment() {

    private fun getNextScreenType(): ScreenType {
        return when (screenType) {
            SecondaryScreenType.Title -> SecondaryScreenType.Gender
            SecondaryScreenType.Gender -> SecondaryScreenType.CitizenshipMultiple
            SecondaryScreenType.CitizenshipMultiple -> SecondaryScreenType.Occupation
            SecondaryScreenType.Occupation -> SecondaryScreenType.MobilePhoneAndEmail
            // When the view model reports that the address came from ID, HomeAddress is skipped
            // and the flow goes straight to AllDetails.
            SecondaryScreenType.MobilePhoneAndEmail -> if(isAllDetailsRequired()) MainScreenType.AllDetails else SecondaryScreenType.HomeAddress
            SecondaryScreenType.HomeAddress -> MainScreenType.AllDetails

            else -> {
                throw NotImplementedError()
            }
        }
    }

    private fun isAllDetailsRequired():Boolean{
        return viewModel.isAddressFromId
    }

    override fun goToNextScreen() {
        // getNextScreenType only ever returns these two kinds, so one branch always runs.
        when (val next = getNextScreenType()) {
            is SecondaryScreenType -> router.goToNextStepSecondary(next)
            is MainScreenType -> router.goToMainScreenNext(next)
        }
    }

    override fun openManualAddressEntry() {
        // This is always Residential, unlike the base class, which picks the type from the screen.
        router.goToAddressManuallyNext(AddressManuallyType.Residential)
    }
}
