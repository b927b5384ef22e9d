/*
 * Shows the selfie instruction screen. Its rows come from RefreshSelfieIntroViewModel, and
 * analytics are tagged with the selfie instructions screen. Its single Continue button moves on to
 * the selfie scan.
 */
package au.com.belsato.crma.feature.milerix.ui.capture.selfie.intro

import androidx.fragment.app.viewModels
import analytics3.AnalyticsTracker
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.feature.milerix.ui.base.RefreshContentFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import app.signup.model.ButtonAction

class RefreshSelfieIntroFragment : RefreshContentFragment() {

    override val viewModel: RefreshSelfieIntroViewModel by viewModels()
    override val analyticsHelper: AnalyticsTracker = AnalyticsHelperBase(
        ReverificationScreen.SelfieInstructions()
    )

    /**
     * This is a getter, so each read builds a new ButtonAction whose click calls
     * router.navigateToSelfieScan().
     */
    override val bottomAction: ButtonAction get() {
        return ButtonAction(DetailsButtonName.Continue) { router.navigateToSelfieScan() }
    }
}
