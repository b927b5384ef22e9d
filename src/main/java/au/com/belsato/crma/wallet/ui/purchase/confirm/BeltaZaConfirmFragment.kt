/*
 * Confirmation screen for a chip purchase. A tap on the filled button cell is tracked as "Confirm"
 * and starts the purchase through the view model, and navigation events carrying a
 * BeltaZaConfirmDirection are passed to router. The screen view is tracked after the base setup
 * runs.
 */
package au.com.belsato.crma.wallet.ui.purchase.confirm

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.WalletScreen
import au.com.belsato.crma.wallet.domain.enums.BeltaZaConfirmDirection
import rewards.cells.RewardsCell
import beltaza.BeltaZaConfirmFragmentHiltBase

class BeltaZaConfirmFragment : BeltaZaConfirmFragmentHiltBase() {
    override val viewModel by viewModels<BeltaZaConfirmViewModel>()
    override val analyticsHelper = AnalyticsHelperBase(WalletScreen.ChipPurchaseConfirmation())

    /**
     * Taps on any other cell type do nothing.
     */
    override val callbackAdapter: (RewardsCell) -> Unit = {
        if (it is RewardsCell.ButtonFilled) {
            analyticsHelper.trackClick("Confirm")
            viewModel.makeChipsPurchase()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.trackScreen()
        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            (event.content as? BeltaZaConfirmDirection)?.let {
                router.navigate(it)
            }
        }
    }
}
