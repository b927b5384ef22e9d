/*
 * Final success screen of the sign-up flow, built on the shared details base fragment, which it
 * fills in with final-step analytics, a view model, the success screen type and one filled close
 * button. Pressing close publishes a successful registration outcome and only then finishes the
 * hosting activity.
 */
package au.com.belsato.crma.feature.signup.ui.submit

import app.signup.validation.ScreenType
import analytics3.AnalyticsTracker
import androidx.fragment.app.viewModels
import app.signup.util.publishOutcome
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import au.com.belsato.crma.feature.signup.ui.additional.base.SubmitScreenType
import app.signup.model.AdditionalRow
import app.signup.model.ButtonAction
import signup.submit.CollectCardViewModel

class SignUpSuccessFragment : DetailsBaseFragment() {

    override val analyticsHelper: AnalyticsTracker = AnalyticsHelperBase(RegistrationScreen.StepThreeFinal())

    /**
     * Rows need no handling here, so the callback ignores every row.
     */
    override val adapterCallback = fun(_: AdditionalRow) {}

    override val viewModel: CollectCardViewModel by viewModels()

    override val screenType: ScreenType = SubmitScreenType.Success

    /**
     * Declared as a getter, so each read builds a new ButtonAction.
     */
    override val filledButtonModel get() = ButtonAction(DetailsButtonName.Close) {
        publishOutcome(RegistrationOutcomeResult.Success)
        requireActivity().finish()
    }

    /**
     * Null gives this screen no outlined button model.
     */
    override val outlinedButtonModel: ButtonAction? = null
}
