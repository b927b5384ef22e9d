/*
 * Runs the signup submission screen, which shows a single submit button and routes to the outcome
 * of profile creation. Tapping the button disables it and asks the view model to create the
 * profile. The view model's loader then drives the screen: loading starts the button spinner, a
 * failure routes to an error code, and a success routes to the submit result with the returned
 * code, verify type and notification flag. Both failure and success dismiss the progress dialog
 * before routing.
 */
package au.com.belsato.crma.feature.signup.ui.submit

import android.os.Bundle
import android.view.View
import app.signup.model.AdditionalRow
import app.signup.model.ButtonAction
import app.signup.validation.ScreenType
import androidx.fragment.app.viewModels
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.SubmitScreenType
import au.com.belsato.crma.utility.AsyncResult
import signup.submit.SignUpSubmitDataState

class SignupSubmitFragment : DetailsBaseFragment() {
    override val viewModel: SignupSubmitViewModel by viewModels()

    override val screenType: ScreenType = SubmitScreenType.Submit

    override val filledButtonModel: ButtonAction?
        get() = null

    override val adapterCallback: ((AdditionalRow) -> Unit) get() = callbackAdapter

    /**
     * Adapter row taps do nothing on this screen.
     */
    private val callbackAdapter: ((AdditionalRow) -> Unit) = { detailsItem ->

    }

    override val outlinedButtonModel: ButtonAction?
        get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsHelper.setCurrentScreen(null)
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.trackNamedScreen(RegistrationScreen.SubmissionScreen())

        viewModel.loader.observe(viewLifecycleOwner) { result ->
            when (result) {
                is AsyncResult.Failure -> showError(result.error)
                is AsyncResult.Loading -> binding.loaderButton.startLoading()
                is AsyncResult.Success -> showState(result.data!!)
            }
        }

        binding.loaderButton.apply {
            show()
            setText("Submit")
            setDebouncedClickListener {
                // The button is disabled before the call so a second tap cannot start another
                // createProfile. Nothing in this fragment enables it again.
                this.isEnabled = false
                viewModel.createProfile()
            }
        }
    }

    private fun showError(error: Throwable?) {
        dismissProgressDialog()

        // The error's priority name, or "OTHER" when it carries none.
        val key: String =
            (error as? SignUpSubmitException)?.errorCode?.name ?: "OTHER"

        // A null error, or any throwable that is not a SignUpSubmitException, also yields "OTHER",
        // so the router always gets a key.
        router.showErrorCode(key)
    }

    private fun showState(state: SignUpSubmitDataState) {
        dismissProgressDialog()
        router.showSubmitResult(
            code = state.code,
            verify = state.verifyType,
            notificationFailed = state.isNotificationFailed
        )
    }
}
