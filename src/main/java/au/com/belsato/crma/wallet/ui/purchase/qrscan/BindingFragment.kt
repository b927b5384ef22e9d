package au.com.belsato.crma.wallet.ui.purchase.qrscan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.barcode2.BeltaZaQrScannerInjector
import au.com.belsato.crma.wallet.ui.WalletHiltFragment

/**
 * Base of the table QR scanner: a wallet screen (the lock timer keeps being reset while it is
 * shown) with Hilt injection of [BeltaZaQrScannerFragment].
 */
internal abstract class BindingFragment<VB : ViewBinding>(
    inflateView: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : WalletHiltFragment<VB>(inflateView) {

    override fun injectInto(component: Any) {
        (component as BeltaZaQrScannerInjector).inject(this as BeltaZaQrScannerFragment)
    }
}
