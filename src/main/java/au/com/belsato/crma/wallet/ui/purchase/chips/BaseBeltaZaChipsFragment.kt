package au.com.belsato.crma.wallet.ui.purchase.chips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.wallet.chip.BeltaZaChipsInjector
import au.com.belsato.crma.wallet.ui.WalletHiltFragment
import wallet.WalletRouter

/**
 * Base of the chip purchase screen: biometric lock, Hilt injection of [BeltaZaChipsFragment] and
 * the purchase navigation.
 */
abstract class BaseBeltaZaChipsFragment<VB : ViewBinding>(
    inflateView: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : WalletHiltFragment<VB>(inflateView) {

    override fun injectInto(component: Any) {
        (component as BeltaZaChipsInjector).inject(this as BeltaZaChipsFragment)
    }

    protected val navigator: WalletRouter get() = router
}
