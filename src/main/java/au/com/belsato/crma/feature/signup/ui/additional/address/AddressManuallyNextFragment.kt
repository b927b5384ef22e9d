/*
 * A variant of the manual address screen whose submit pops one back-stack entry and then opens the
 * all-details main screen.
 */
package au.com.belsato.crma.feature.signup.ui.additional.address

import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.feature.signup.ui.additional.base.MainScreenType

class AddressManuallyNextFragment : AddressManuallyFragment() {

    override fun submitAddress() {
        viewModel.onNextClicked()
        findNavController().popBackStack()
        router.showMain(MainScreenType.AllDetails)
    }
}
