/*
 * Shows the final reverification step and closes the host activity when Exit is pressed.
 * Cancelling is switched off for this screen. The Exit action first records a Success outcome
 * through RegistrationNavigator, then sets RESULT_OK and finishes the activity.
 */
package au.com.belsato.crma.feature.milerix.ui.steptwo

import android.app.Activity
import analytics3.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.HiltRefreshContentFragment
import app.signup.model.ButtonAction
import androidx.fragment.app.viewModels
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import viewmodel2.RegistrationNavigator

@AndroidEntryPoint
class RefreshStepTwoFragment : HiltRefreshContentFragment() {

    override val isCancelAllowed: Boolean = false

    override val viewModel: RefreshStepTwoViewModel by viewModels()

    override val analyticsHelper: AnalyticsTracker =
        AnalyticsHelperBase(ReverificationScreen.StepTwo())

    override val bottomAction: ButtonAction get() = ButtonAction(DetailsButtonName.Exit) {
        // The outcome is stored before the activity is finished, so it is already set when the
        // activity closes.
        RegistrationNavigator.setOutcomeResult(this, RegistrationOutcomeResult.Success)
        // requireActivity throws if the fragment is detached at the time of the click.
        requireActivity().run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
