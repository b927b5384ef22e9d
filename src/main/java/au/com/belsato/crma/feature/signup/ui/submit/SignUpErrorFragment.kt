/*
 * Shows the screen for a failed sign-up submission. The view model turns the saved error code into
 * a SubmitErrorCodePriority, and that value's errorUi names an optional primary and an optional
 * secondary button. Each name becomes a ButtonAction through setSubmitButtons. Close and Login
 * both publish a Failure outcome: Close then finishes the activity, and Login opens login through
 * the router. Any other button name does nothing.
 */
package au.com.belsato.crma.feature.signup.ui.submit

import androidx.fragment.app.viewModels
import app.signup.model.AdditionalRow
import app.signup.model.ButtonAction
import app.signup.util.publishOutcome
import app.signup.validation.ScreenType
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import au.com.belsato.crma.feature.signup.ui.additional.base.SubmitScreenType

class SignUpErrorFragment : DetailsBaseFragment() {

    override val adapterCallback: ((AdditionalRow) -> Unit) = {}

    override val viewModel: SignUpErrorViewModel by viewModels()

    override val screenType: ScreenType = SubmitScreenType.Error

    /**
     * The action gets the tapped button's name, so one helper serves both buttons. For example,
     * Close publishes Failure and then finishes the activity.
     */
    private fun setSubmitButtons(buttonName: DetailsButtonName): ButtonAction = ButtonAction(buttonName, action = {
        when (it) {
            DetailsButtonName.Close -> {
                publishOutcome(RegistrationOutcomeResult.Failure)
                requireActivity().finish()
            }
            DetailsButtonName.Login -> {
                publishOutcome(RegistrationOutcomeResult.Failure)
                router.openLoginFromDeepLink()
            }
            else -> {}
        }
    })

    override val filledButtonModel: ButtonAction?
        get() {
            // The error priority is resolved again on every read of this getter.
            val errorUi = viewModel.errorCodePriority.errorUi
            // If errorUi has no primary button, this returns null and no filled button is
            // supplied.
            return errorUi.primaryButton?.let { buttonName ->
                setSubmitButtons(buttonName)
            }
        }

    override val outlinedButtonModel: ButtonAction?
        get() {
            val errorUi = viewModel.errorCodePriority.errorUi
            return errorUi.secondaryButton?.let { buttonName ->
                setSubmitButtons(buttonName)
            }
        }
}
