/*
 * Shows the reverification steps screen and runs the token-then-prepare flow. Continue asks the
 * view model for a token, and the state collector turns Loading into progress, Failure into an
 * error dialog and Success into an IdentityVerificationPreparer call. Successful preparation opens
 * the privacy screen, while a failed preparation shows the same dialog.
 */
package au.com.belsato.crma.feature.milerix.ui.intro.steps

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.feature.milerix.ui.RefreshActivity
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import au.com.belsato.crma.utility.AsyncResult
import app.ui.idverification.IdVerificationStrings
import app.milerix.intro.RefreshStepsBaseFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import app.signup.model.ButtonAction
import verification2.IdentityVerificationPreparer
import viewmodel2.RegistrationNavigator

class RefreshStepsFragment : RefreshStepsBaseFragment() {
    override val viewModel: RefreshStepsViewModel by viewModels()

    /**
     * Retrying calls makeToken again, so its result comes back through the state collector.
     * Declining records Cancelled and finishes the whole activity.
     */
    private fun errorDialog() {
        val dialog = IdVerificationStrings.getDialogErrorToken().withCallback { reported, button ->
            if (reported) {
                viewModel.makeToken()
            } else {
                RegistrationNavigator.setOutcomeResult(this, RegistrationOutcomeResult.Cancelled)
                requireActivity().finish()
            }
            Logger.log("Selected choice for reporting -> $button")
        }
        showDialog(dialog, "error")
    }

    private fun initPrinovoCore(token: String) {
        val preparer = IdentityVerificationPreparer(requireContext())
        // Progress is hidden only here, so it stays visible through both the token request and
        // preparation.
        preparer.prepare(token) { result ->
            hideProgress()
            result.onSuccess { key ->  router.navigateToPrivacy() }
            result.onFailure { errorDialog() }
        }
    }

    fun viewModelArgument(): RefreshStepsViewModel = viewModel

    /**
     * Read each time it is needed, and each returned action starts a new token request.
     */
    override val bottomAction: ButtonAction get() =
        ButtonAction(DetailsButtonName.Continue) { viewModel.makeToken() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsTracker.trackNamedScreen(ReverificationScreen.Steps())
        super.onViewCreated(view, savedInstanceState)
        // Collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed, and a recreated view starts a new collection.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest {
                // The initial null state, and any null from contentIfNotHandled, reach the empty
                // branch and do nothing.
                when (val result = it?.contentIfNotHandled()) {
                    is AsyncResult.Loading -> showProgress()
                    is AsyncResult.Failure -> errorDialog()
                    is AsyncResult.Success -> initPrinovoCore(result.data ?: "")
                    else -> {}
                }
            }
        }
        // The timer starts only when the host is RefreshActivity.
        val activity = requireActivity()
        if (activity is RefreshActivity) {
            activity.startTimer()
        }
    }
}
