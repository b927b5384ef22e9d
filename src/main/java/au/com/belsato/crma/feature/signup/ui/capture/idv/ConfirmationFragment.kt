/*
 * Runs the identity processing wait screen. It tracks the processing screen, shows a fixed title
 * and a subtitle with fallback copy, and then asks its own view model to confirm the shared idv
 * data. Each state the view model emits is stored on the shared view model's confirmationState
 * before the router moves on to the result screen.
 */
package au.com.belsato.crma.feature.signup.ui.capture.idv

import android.os.Bundle
import android.view.View
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.databinding.SignupConfirmationFragmentBinding
import au.com.belsato.crma.feature.signup.ui.SignUpBaseFragment
import au.com.belsato.crma.utility.di.viewModelBuilder
import app.rewards.copy.ContentFallback
import app.rewards.copy.RewardsCopy

class ConfirmationFragment : SignUpBaseFragment<SignupConfirmationFragmentBinding>(SignupConfirmationFragmentBinding::inflate) {
    private val confirmViewModel : ConfirmationViewModel by viewModelBuilder {
        ConfirmationViewModel(provider)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsHelper.setCurrentScreen(null)
        super.onViewCreated(view, savedInstanceState)
        // Copied before confirmData is called at the end of setup, so the flag is already set when
        // confirmation starts.
        confirmViewModel.isSecondAttempt = sharedViewModel.isSecondAttempt
        analyticsHelper.trackNamedScreen(RegistrationScreen.IdvProcessing())

        // requireBinding is cast to this screen's binding type to reach its title and subtitle
        // views.
        val confirmationBinding = requireBinding() as SignupConfirmationFragmentBinding
        confirmationBinding.title.setText("We\u2019re checking some things.")
        confirmationBinding.subTitle.setText(ContentFallback("Please sit tight while we cross check your ID. Do not exit the app, or you\u2019ll need to start again.", RewardsCopy.INSTANCE.idCrossCheckText(), ""))
        // The observer is tied to the view lifecycle, so emissions stop once the view is
        // destroyed; each state causes its own navigation call.
        confirmViewModel.stateLiveData.observe(viewLifecycleOwner) { confirmState: ConfirmationState ->
            sharedViewModel.confirmationState.setValue(confirmState)
            router.goToConfirmationResult()
        }

        confirmViewModel.confirmData(sharedViewModel.idvData)

        (requireBinding() as SignupConfirmationFragmentBinding).loadingLogo.scheduleNextFrame()
    }
}
