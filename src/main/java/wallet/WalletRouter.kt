package wallet

import androidx.navigation.NavController
import app.wallet.WalletNavigation
import app.wallet.chip.WalletChipsNavDirections
import au.com.belsato.crma.wallet.domain.enums.BeltaZaConfirmDirection
import beltaza.PurchaseConfirmDirections
import purchaseresponse.BeltaZaDirections

/**
 * Navigation inside the wallet tab graph (wallet_screen): the wallet web pages, the chip purchase
 * steps and the ways back to the chips and main screens.
 */
class WalletRouter(private val navController: NavController) {

    /** Back to the wallet main screen, closing the screens above it. */
    fun navigateToWalletMain() {
        navController.navigate(BeltaZaDirections.popBackToMain())
    }

    /** Back to the chip purchase screen, closing the screens above it. */
    fun navigateToWalletChips() {
        navController.navigate(BeltaZaDirections.popBackToChips())
    }

    /** From the confirm screen to the outcome of the buy-in. */
    fun navigate(direction: BeltaZaConfirmDirection) {
        navController.navigate(PurchaseConfirmDirections.toResponseAction().setResponse(direction))
    }

    /** Opens a wallet web app page. */
    fun openUrl(url: String) {
        navController.navigate(WalletNavigation.goToWalletActionDashboard(url))
    }

    /** Opens the chip purchase screen. */
    fun startPurchase() {
        navController.navigate(WalletNavigation.goToWalletChipsSheet())
    }

    fun openQrScanner() {
        navController.navigate(WalletChipsNavDirections.fromWalletChipsToQrScan())
    }

    fun openPurchaseConfirmation() {
        navController.navigate(WalletChipsNavDirections.fromWalletChipsToConfirmFragment())
    }

    /** Opens the wallet web app's deposit page from the chip purchase screen. */
    fun openDepositFunds(url: String) {
        navController.navigate(WalletChipsNavDirections.fromWalletChipsToWeb(url))
    }

    /** The balance could not be had: shows the generic purchase error. */
    fun showApiError() {
        navController.navigate(WalletChipsNavDirections.fromWalletChipsToWalletError())
    }

    /** Leaves the current wallet screen. */
    fun close() {
        navController.popBackStack()
    }
}
