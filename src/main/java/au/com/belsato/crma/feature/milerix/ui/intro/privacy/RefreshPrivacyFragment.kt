/*
 * Shows the privacy step of the re-verification flow on top of RefreshContentFragment, supplying
 * its view model, analytics screen and two buttons. The bottom button moves on to step one. The
 * top button opens a confirmation modal before cancelling the flow and closing the activity.
 */
package au.com.belsato.crma.feature.milerix.ui.intro.privacy

import androidx.fragment.app.viewModels
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.feature.milerix.ui.base.RefreshContentFragment
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import app.ui.idverification.IdVerificationStrings
import app.signup.model.ButtonAction
import viewmodel2.RegistrationNavigator

class RefreshPrivacyFragment :
    RefreshContentFragment() {

    override val viewModel: RefreshPrivacyViewModel by viewModels<RefreshPrivacyViewModel>()
    override val analyticsHelper: AnalyticsHelperBase = AnalyticsHelperBase(ReverificationScreen.Privacy())
    /**
     * A getter, so a new ButtonAction and click lambda are built on each read.
     */
    override val bottomAction: ButtonAction
        get() = ButtonAction(DetailsButtonName.ContinuePrivacy) {
            refreshNavigator().navigateToStepOne()
        }

    override val isBackAllowed: Boolean = true

    override val topAction: ButtonAction
        get() = ButtonAction(DetailsButtonName.DeclineAndExit) {
            // The modal's callback receives the user's choice; its second argument is ignored.
            val dialog = IdVerificationStrings.getDialogPrivacyExitModal().withCallback { confirmed, _ ->
                // Leave the flow only when the user confirms the exit
                if (confirmed) {
                    // The Cancelled outcome is recorded before finish(), while the fragment is
                    // still attached to its activity.
                    RegistrationNavigator.setOutcomeResult(
                        this,
                        RegistrationOutcomeResult.Cancelled
                    )
                    requireActivity().finish()
                }
            }
            showDialog(dialog)
        }

}
