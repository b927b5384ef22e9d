package app.prinovo.capture

import androidx.fragment.app.Fragment
import au.com.belsato.crma.feature.signup.ui.capture.scan.PrinovoCoreManager

/**
 * Creates a core manager and registers it with this fragment's view lifecycle.
 */
fun Fragment.attachCoreManager(createUiCallback: PrinovoScanInjector): PrinovoCoreManager {
    // viewLifecycleOwner throws before onCreateView or after onDestroyView, so call this only
    // while the view exists.
    val manager = PrinovoCoreManager(this, createUiCallback)
    viewLifecycleOwner.lifecycle.addObserver(manager)
    return manager
}
