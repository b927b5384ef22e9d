/*
 * Configures the signup steps screen on top of DetailsBaseFragment, supplying a
 * SignupStepsViewModel, the Steps screen type and Steps registration analytics. It shows one
 * filled Continue button that routes to privacy, has no outlined button, and ignores row
 * callbacks.
 */
package au.com.belsato.crma.feature.signup.ui.introduction.steps

import analytics3.AnalyticsTracker
import androidx.fragment.app.viewModels
import app.signup.model.AdditionalRow
import app.signup.model.ButtonAction
import app.signup.validation.LiveDataHolder
import app.signup.validation.ScreenType
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import au.com.belsato.crma.feature.signup.ui.additional.base.StepsScreenType
import signupsteps.SignupStepsViewModel

class SignupStepsOnboardingFragment : DetailsBaseFragment() {

    override val viewModel: LiveDataHolder by viewModels<SignupStepsViewModel>()

    override val screenType: ScreenType = StepsScreenType.Steps

    override val analyticsHelper: AnalyticsTracker = AnalyticsHelperBase(RegistrationScreen.Steps())

    override val outlinedButtonModel: ButtonAction?
        get() = null

    /**
     * This is a getter, so callbackAdapter is read at call time even though that property is
     * initialised further down the class.
     */
    override val adapterCallback: (AdditionalRow) -> Unit
        get() = callbackAdapter


    /**
     * A new model is built on each read, and its action calls goToPrivacy only when pressed.
     */
    override val filledButtonModel: ButtonAction
        get() = ButtonAction(
            DetailsButtonName.Continue,
            action = {
                router.goToPrivacy()
            }
        )

    // Rows on this screen need no handling.
    private val callbackAdapter: (AdditionalRow) -> Unit = { }

}
