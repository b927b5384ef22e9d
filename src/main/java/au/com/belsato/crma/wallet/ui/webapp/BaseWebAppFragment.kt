package au.com.belsato.crma.wallet.ui.webapp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.walletflow.WalletFlowFragmentInjector
import au.com.belsato.crma.wallet.ui.WalletHiltFragment
import wallet.WalletRouter

/**
 * Base of the wallet web app screen: biometric lock, Hilt injection of [WalletWebAppFragment], and
 * the ways out of the web app ([authState]).
 */
abstract class BaseWebAppFragment<VB : ViewBinding>(
    inflateView: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : WalletHiltFragment<VB>(inflateView) {

    override fun injectInto(component: Any) {
        (component as WalletFlowFragmentInjector).injectWalletWebAppFragment(this as WalletWebAppFragment)
    }

    protected val authState: WebAppExits by lazy { WebAppExits(router) }

    /**
     * What the web app screen does when the page or the member leaves it.
     */
    class WebAppExits(private val router: WalletRouter) {
        /** The page, or the session error dialog, exits the web app. */
        fun onExit() = router.close()

        /** The toolbar close button. */
        fun onClose() = router.close()

        /** The page asks for the chip purchase screen. */
        fun onPurchaseChips() = router.startPurchase()
    }
}
