/*
 * Drives the submit step by tracking the IdvPassed screen and wiring one Submit button to
 * DralaTixViewModel.submitCreateProfile. Results come back through submitItemsLiveData, observed
 * for the view lifecycle. Success routes to step two, failure routes to the submit error with any
 * DralaTixException code, and loading starts the button spinner.
 */
package au.com.belsato.crma.feature.milerix.ui.upload.submit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dralatix.HiltDralaTixFragment
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.utility.AsyncResult

class DralaTixFragment : HiltDralaTixFragment() {
    override val viewModel: DralaTixViewModel by viewModels()
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Clearing the screen before super.onViewCreated means the base setup runs with no current
        // screen set.
        analyticsTracker.setCurrentScreen(null)

        super.onViewCreated(view, savedInstanceState)

        analyticsTracker.trackNamedScreen(
            ReverificationScreen.IdvPassed(
                viewModel.userRepository.isAttemptSecond()
            )
        )

        viewModel.submitItemsLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AsyncResult.Success -> router.navigateToStepTwo()
                is AsyncResult.Failure -> {
                    // The safe cast makes any other Throwable pass a null errorCode to the router.
                    val errorCode = (state.error as? DralaTixException)?.errorCode
                    router.navigateToSubmitError(errorCode)
                }

                is AsyncResult.Loading -> binding.loaderButton.startLoading()
            }
        }

        binding.loaderButton.apply {
            show()
            setText("Submit")
            setDebouncedClickListener {
                analyticsTracker.trackContentSelection("Submit")
                // Disabling blocks repeat submits, and nothing in this file enables the button
                // again.
                isEnabled = false
                viewModel.submitCreateProfile()
                startLoading()
            }
        }
    }
}
