/*
 * Shows the outcome screen of a purchase request and routes the user back into the wallet. Once
 * the view exists, it logs the screen to analytics when one is provided and makes a back press
 * open the wallet main screen. Taps on filled or outline button cells are logged with their
 * resolved label. Each tap's action is then mapped to a response direction that picks the router
 * call.
 */
package au.com.belsato.crma.wallet.ui.purchase.response

import android.os.Bundle
import android.view.View
import purchaseresponse.HiltBeltaZaResponseFragment
import androidx.fragment.app.viewModels
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.rewards.redesign.base.registerBackCallback
import au.com.belsato.crma.wallet.domain.enums.BeltaZaResponseAction
import au.com.belsato.crma.wallet.domain.enums.BeltaZaResponseDirection
import logging.Logger
import actions.ActionList
import actions.NavigationDirection
import rewards.cells.RewardsCell

class BeltaZaResponseFragment : HiltBeltaZaResponseFragment() {
    override val viewModel: BeltaZaResponseViewModel by viewModels()
    override val isBackButton: Boolean = false

    override val analyticsHelper: AnalyticsHelperBase = AnalyticsHelperBase()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null screen from the view model skips tracking.
        viewModel.responseScreen()?.let { screen ->
            analyticsHelper.trackNamedScreen(screen)
        }

        registerBackCallback {
            router.navigateToWalletMain()
        }
    }

    /**
     * Both button kinds behave the same way, and every other cell type is ignored.
     */
    override val callbackAdapter: (RewardsCell) -> Unit = { cell ->
        when (cell) {
            is RewardsCell.ButtonFilled -> {
                // requireContext() throws if the fragment is detached, so a tap must arrive while
                // the fragment is attached.
                analyticsHelper.trackContentSelection(cell.name.resolve(requireContext()))
                navigate(maybeMapAction(cell.actions))
            }

            is RewardsCell.ButtonOutline -> {
                analyticsHelper.trackContentSelection(cell.name.resolve(requireContext()))
                navigate(maybeMapAction(cell.actions))
            }

            else -> Unit
        }
    }

    /**
     * A direction that is not a BeltaZaResponseDirection is only logged and causes no
     * navigation.
     */
    private fun navigate(navigateAction: NavigationDirection) {
        (navigateAction as? BeltaZaResponseDirection)?.let { direction ->
            when (direction) {
                BeltaZaResponseDirection.BackToWalletChips -> router.navigateToWalletChips()
                BeltaZaResponseDirection.BackToWalletMain -> router.navigateToWalletMain()
                else -> Unit
            }
        } ?: Logger.log("callbackAdapter ${navigateAction::class.java.simpleName}")
    }

    // Both follow-up actions return to the chips screen; anything else goes back to the wallet main screen.
    private fun maybeMapAction(actions: ActionList): NavigationDirection {
        // The safe cast turns an action list that is not a BeltaZaResponseAction into null, so it
        // takes the else branch. For example, ScanAnotherTable becomes BackToWalletChips, which
        // calls navigateToWalletChips().
        return when (actions as? BeltaZaResponseAction) {
            BeltaZaResponseAction.ScanAnotherTable, BeltaZaResponseAction.MakeAnotherRequest -> BeltaZaResponseDirection.BackToWalletChips
            else -> BeltaZaResponseDirection.BackToWalletMain
        }
    }
}
