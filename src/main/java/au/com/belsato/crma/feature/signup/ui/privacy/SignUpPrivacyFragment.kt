/*
 * Runs the privacy step of sign-up by handing the base fragment what it needs: an analytics
 * tracker for the privacy screen, a view model, a screen type and two button models. The filled
 * button moves on to the capture preview. The outlined button first asks for confirmation in a
 * dialog. Only a positive answer publishes a Cancelled outcome and closes the host activity.
 */
package au.com.belsato.crma.feature.signup.ui.privacy

import androidx.fragment.app.viewModels
import analytics3.AnalyticsTracker
import app.privacy.PrivacyInfoViewModel
import app.signup.model.AdditionalRow
import app.signup.model.ButtonAction
import app.signup.model2.SignupDialogs
import app.signup.util.publishOutcome
import app.signup.validation.LiveDataHolder
import app.signup.validation.ScreenType
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import au.com.belsato.crma.feature.signup.ui.additional.base.PrivacyScreenType
import logging.Logger

class SignUpPrivacyFragment : DetailsBaseFragment() {
    override val analyticsHelper: AnalyticsTracker = AnalyticsHelperBase(RegistrationScreen.Privacy())

    override val adapterCallback: ((AdditionalRow) -> Unit) = { Logger.log("SignUpPrivacyFragment -> $it") }

    /**
     * The property is typed as LiveDataHolder but backed by a PrivacyInfoViewModel. viewModels
     * scopes it to this fragment and creates it on first access.
     */
    override val viewModel: LiveDataHolder by viewModels<PrivacyInfoViewModel>()

    override val screenType: ScreenType = PrivacyScreenType.Privacy

    override val filledButtonModel: ButtonAction?
        get() = ButtonAction(DetailsButtonName.ContinuePrivacy) {
            router.showCapturePreview()
        }

    override val outlinedButtonModel: ButtonAction?
        get() = ButtonAction(DetailsButtonName.DeclineAndExit) {
            val dialogData = SignupDialogs.instance.privacyDialogData
            // The dialog's second callback argument is ignored. A negative answer leaves the user
            // on this screen.
            showDialog(dialog = dialogData.show { isPositive, _ ->
                if (isPositive) {
                    // The Cancelled result is published before finish() so it goes out while the
                    // activity is still running.
                    publishOutcome(RegistrationOutcomeResult.Cancelled)
                    requireActivity().finish()
                }
            })
        }
}
