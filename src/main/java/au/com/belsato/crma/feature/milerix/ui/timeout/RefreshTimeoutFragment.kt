package au.com.belsato.crma.feature.milerix.ui.timeout

import androidx.fragment.app.viewModels
import analytics3.AnalyticsTracker
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.feature.milerix.ui.base.RefreshContentFragment
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import app.signup.model.ButtonAction
import viewmodel2.navigateToOutcome

class RefreshTimeoutFragment : RefreshContentFragment() {

    private val viewModel: RefreshTimeoutViewModel by viewModels()

    override fun getViewModel(): RefreshTimeoutViewModel {
        return viewModel
    }

    /**
     * Analytics for this fragment are always reported against the session-expired screen.
     */
    private val analyticsHelper: AnalyticsTracker = AnalyticsHelperBase(ReverificationScreen.SessionExpiredError())

    override fun getAnalyticsHelper(): AnalyticsTracker {
        return analyticsHelper
    }

    override fun getBottomAction(): ButtonAction {
        return ButtonAction(DetailsButtonName.Exit) {
            // The failure outcome is sent before the activity closes, so it is delivered while the
            // fragment is still attached.
            navigateToOutcome(this, RegistrationOutcomeResult.Failure)
            this.requireActivity().finish()
        }
    }

    /**
     * Only this class can assign this, and it stays false, so cancelling is never offered on this
     * screen.
     */
    private var isCancelAllowed: Boolean = false
    override fun isCancelAllowed(): Boolean {
        return isCancelAllowed
    }


}
