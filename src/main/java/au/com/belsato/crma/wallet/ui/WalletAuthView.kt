package au.com.belsato.crma.wallet.ui

import androidx.viewbinding.ViewBinding

/**
 * The view blurred while the biometric prompt is shown: the whole screen's binding.
 */
internal val <VB : ViewBinding> WalletLifecycleFragment<VB>.authView: VB
    get() = binding
