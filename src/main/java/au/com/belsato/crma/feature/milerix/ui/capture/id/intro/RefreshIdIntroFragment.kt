/*
 * Screen shown before ID capture, whose Continue action opens a confirmation dialog and, on
 * confirmation, checks camera permission before moving to the ID scan. If permission is granted it
 * navigates straight away. If not, it requests permission only when the rationale should not be
 * shown, then navigates on grant or finishes the host activity on denial. The permission helper is
 * built in onCreate and used later by startSession. Each time the view is created, the
 * repository's scan state is reset.
 */
package au.com.belsato.crma.feature.milerix.ui.capture.id.intro

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.signup.model.ButtonAction
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.extensions.showDebugFragmentToast
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import au.com.belsato.crma.utility.roundedCornersDialog
import feature.milerix.intro.RefreshIdIntroFragmentBase
import verification2.PermissionRequester
import verification2.createPermissionHelper
import verification2.runIfTrue

class RefreshIdIntroFragment : RefreshIdIntroFragmentBase() {
    /**
     * Assigned in onCreate. startSession depends on that having run first, or this lateinit read
     * would throw.
     */
    private lateinit var permissionHelper: PermissionRequester
    override val analyticsHelper = AnalyticsHelperBase(ReverificationScreen.AcceptableIdType())
    override val isBackAllowed = true
    override val viewModel: RefreshIdIntroViewModel by viewModels()

    /**
     * The getter builds a new ButtonAction on every read. Only a dialog result of exactly true
     * starts the session; false or null do nothing.
     */
    override val bottomAction: ButtonAction get() {
        return ButtonAction(DetailsButtonName.Continue) {
            this@RefreshIdIntroFragment.roundedCornersDialog(requireContext()) {
                if (it == true) startSession()
            }
        }
    }

    private fun startSession() {
        val data = permissionHelper.cameraPermissionState()
        // The callback is tied to the view lifecycle, and the permission check below reruns on
        // each emitted value.
        data.observe(viewLifecycleOwner) {
            // When permission is missing and the rationale should be shown, no request is made and
            // only the debug toast appears.
            it.runIfTrue(
                trueAction = navigator::navigateToIdScanAlt,
                falseAction = {
                    val shouldShow = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                    if (!shouldShow) {
                        permissionHelper.requestPermission().observe(viewLifecycleOwner) {
                            // The request result decides the outcome: true opens the ID
                            // scan, false finishes the host activity.
                            it.runIfTrue(
                                trueAction = navigator::navigateToIdScanAlt,
                                falseAction = requireActivity()::finish
                            )
                        }
                    }
                    showDebugFragmentToast("shouldShow = $shouldShow")
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before the view exists, so that later button taps find the helper
        // initialised.
        permissionHelper = createPermissionHelper(this@RefreshIdIntroFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears any previous scan state each time the view is created, so every capture starts
        // fresh.
        viewModel.userRepository.getScanStateManager().reset()
    }


}
