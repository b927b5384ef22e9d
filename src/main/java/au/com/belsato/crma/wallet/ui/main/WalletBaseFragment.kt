package au.com.belsato.crma.wallet.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.wallet.WalletMainFragmentInjector
import au.com.belsato.crma.databinding.FragmentWalletBinding
import au.com.belsato.crma.wallet.ui.WalletHiltFragment
import wallet.WalletRouter

/**
 * Base of the wallet main screen: biometric lock, Hilt injection of [WalletMainFragment], the cell
 * list set up once the view exists, and the wallet card navigation.
 */
abstract class WalletBaseFragment(
    inflateView: (LayoutInflater, ViewGroup?, Boolean) -> FragmentWalletBinding,
) : WalletHiltFragment<FragmentWalletBinding>(inflateView) {

    override fun injectInto(component: Any) {
        (component as WalletMainFragmentInjector).inject(this as WalletMainFragment)
    }

    /**
     * Fills the list before any auth state arrives, and again when the device has no security to
     * authenticate with.
     */
    open fun setupRecycler() {}

    override fun onAuthFallback() {
        setupRecycler()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
    }

    /**
     * Navigation of the wallet cards (web pages and chip purchase).
     */
    fun getCardNavigation(): WalletRouter = router

    /**
     * Asks for biometrics again after a failed check.
     */
    protected fun retryBiometricAuth() {
        showBiometricPrompt()
    }
}
