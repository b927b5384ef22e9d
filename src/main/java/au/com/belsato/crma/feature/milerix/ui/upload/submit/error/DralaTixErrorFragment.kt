package au.com.belsato.crma.feature.milerix.ui.upload.submit.error

import androidx.fragment.app.viewModels
import analytics3.AnalyticsTracker
import app.signup.model.ButtonAction
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import base.BaseRefreshFragment
import viewmodel2.RegistrationNavigator

/**
 * The flow's final state, indicating that it finished with an error. The nature of the error is
 * determined by the fragment args.
 */
class DralaTixErrorFragment: BaseRefreshFragment() {

    override val viewModel by viewModels<DralaTixErrorViewModel>()
    /**
     * The analytics screen is always recorded as a profile creation failure, whatever the error
     * priority.
     */
    override val analyticsHelper: AnalyticsTracker =
        AnalyticsHelperBase(ReverificationScreen.ProfileCreationFailed())

    private fun setSubmitButtons(detailsButtonName: DetailsButtonName): ButtonAction {
        return ButtonAction(detailsButtonName) { button ->
            when (button) {
                DetailsButtonName.Exit -> {
                    // Reports a failed registration outcome, then finishes the hosting activity,
                    // so Exit leaves the whole flow rather than returning to an earlier step.
                    RegistrationNavigator.setOutcomeResult(
                        this,
                        RegistrationOutcomeResult.Failure
                    )
                    requireActivity().finish()
                }

                else -> throw NotImplementedError()
            }
        }
    }

    /**
     * Builds the submit button from the error content, if the content has one.
     */
    override val bottomAction: ButtonAction? get() {
        // Content with no filled button name yields null, so no submit button is built.
        return viewModel.getErrorPriority().group().getFilledButtonName()?.let {
            setSubmitButtons(it)
        }
    }

    /**
     * The user cannot leave the error state.
     */
    override val isCancelAllowed: Boolean = false
}
