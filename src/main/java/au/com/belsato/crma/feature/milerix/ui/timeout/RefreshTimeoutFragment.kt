/*
 * Supplies the session-expired screen of the refresh flow by filling in the members that
 * RefreshContentFragment leaves to subclasses: the view model, the screen's analytics tracker, the
 * bottom exit action and the cancel flag.
 */
package au.com.belsato.crma.feature.milerix.ui.timeout

import androidx.fragment.app.viewModels
import analytics3.AnalyticsTracker
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.feature.milerix.ui.base.RefreshContentFragment
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import app.signup.model.ButtonAction
import viewmodel2.RegistrationNavigator

class RefreshTimeoutFragment : RefreshContentFragment() {

    /**
     * viewModels() scopes this instance to the fragment, so the getter below returns the same
     * lazily created view model on every read.
     */
    private val timeoutViewModel: RefreshTimeoutViewModel by viewModels()

    override val viewModel: RefreshTimeoutViewModel get() {
        return timeoutViewModel
    }

    /**
     * Created once per fragment instance and tagged with the SessionExpiredError screen.
     */
    private val screenAnalytics: AnalyticsTracker = AnalyticsHelperBase(ReverificationScreen.SessionExpiredError())

    override val analyticsHelper: AnalyticsTracker get() {
        return screenAnalytics
    }

    /**
     * A new ButtonAction is built on each read; the Failure outcome is recorded before finish() so
     * it is in place when the activity closes.
     */
    override val bottomAction: ButtonAction get() {
        return ButtonAction(DetailsButtonName.Exit) {
            RegistrationNavigator.setOutcomeResult(this, RegistrationOutcomeResult.Failure)
            this.requireActivity().finish()
        }
    }

    /**
     * Never reassigned in this class, so isCancelAllowed always reports false here.
     */
    private var cancelAllowed: Boolean = false
    override val isCancelAllowed: Boolean get() {
        return cancelAllowed
    }


}
