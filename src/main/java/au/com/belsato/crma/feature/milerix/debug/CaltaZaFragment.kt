/*
 * Debug screen that wires a set of buttons, each labelled in code, to jump straight to screens of
 * the IDV refresh flow. Every jump goes through navigateTo, which reloads the refresh navigation
 * graph first, so each destination resolves against that graph whatever screen came before. The Id
 * and Selfie intro buttons first get a token from the view model and initialise the core with it,
 * navigating only from that initialisation's callback. The error-check button writes a failed
 * checks state into the user repository before it navigates.
 */
package au.com.belsato.crma.feature.milerix.debug

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.R
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.RefreshBaseDebugFragmentBinding
import au.com.belsato.crma.feature.milerix.ui.upload.checks.RefreshCheckState
import au.com.belsato.crma.feature.registration.error.RegistrationFirstError
import app.model2.VerificationResultFactory
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CaltaZaFragment : HiltCaltaZaBaseFragment<RefreshBaseDebugFragmentBinding>(RefreshBaseDebugFragmentBinding::inflate) {

    /**
     * Scoped to this fragment, so its token source and repository live as long as this debug
     * screen.
     */
    private val viewModel : CaltaZaViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.debugButtonSteps.run {
            this.text = "Steps"
            this.setDebouncedClickListener { navigateTo(R.id.refreshStepsFragment) }
        }

        binding.debugButtonPrivacy.run {
            this.text = "Privacy"
            this.setDebouncedClickListener { navigateTo(R.id.refreshPrivacyFragment) }
        }

        binding.debugButtonStepOne.run {
            this.text = "Step One"
            this.setDebouncedClickListener { navigateTo(R.id.refreshStepOneFragment) }
        }

        binding.debugButtonIdIntro.run {
            this.text = "Id intro"
            // Navigation is deferred until prepareToken's callback runs, so the intro screen opens
            // only after core initialisation has finished.
            this.setDebouncedClickListener { prepareToken { navigateTo(R.id.refreshIdIntroFragment) } }
        }

        binding.debugButtonSelfieIntro.run {
            this.text = "Selfie Intro"
            this.setDebouncedClickListener { prepareToken { navigateTo(R.id.refreshSelfieIntroFragment) } }
        }

        binding.debugButtonChecks.run {
            this.text = "Checks"
            this.setDebouncedClickListener { navigateTo(R.id.garmeDexFragment) }
        }

        binding.debugButtonErrorIdvCheck.run {
            this.text = "Error idv checks"
            this.setDebouncedClickListener {
                // The error state, built from a factory result with isAttemptSecond cleared, is
                // stored before navigating, so it is already in place when the error destination
                // opens.
                viewModel.getUserRepository().setChecksState(RefreshCheckState.Error(RegistrationFirstError(
                    VerificationResultFactory.create()
                )).apply { this.isAttemptSecond = false })
                navigateTo(R.id.refreshCheckErrorFragment)
            }
        }

        binding.debugButtonSubmitError.run {
            this.text = "Submit error"
            this.setDebouncedClickListener {
                // The destination gets its error code through the "error_code" argument key.
                navigateTo(R.id.DralaTixErrorFragment, bundleOf("error_code" to "ONBOARDING_SESSION_EXPIRED"))
            }
        }

        binding.debugButtonSubmitStepTwo.run {
            this.text = "Step two"
            this.setDebouncedClickListener { navigateTo(R.id.refreshStepTwoFragment) }
        }

        binding.debugButtonTimeOut.run {
            this.text = "Time out"
            this.setDebouncedClickListener { navigateTo(R.id.RefreshTimeoutFragment) }
        }
    }

    @Suppress("SameParameterValue")
    private fun prepareToken(onseurDonc : () -> Unit){
        // The host title reads "Wait" while the token is fetched and the core initialises.
        showHostTitle("Wait")
        lifecycleScope.launch {
            viewModel.prepareToken.run {
                // Each token the flow emits triggers another initPrinovoCore call, and every
                // completion callback notifies the host and then runs onseurDonc; requireContext
                // throws if the fragment is detached by then.
                this.getToken().collectLatest { token -> initPrinovoCore(requireContext(), token) { notifyHostActivity(); onseurDonc.invoke()} }
            }
        }
    }

    // Resets the IDV refresh graph before navigating to the chosen destination
    fun navigateTo(
        fragmentId: Int,
        args: Bundle? = null,
    ) {
        // The graph is given this fragment's own arguments, while args are passed only to the
        // destination below.
        findNavController().setGraph(findNavController().navInflater.inflate(R.navigation.nav_idv_refresh), arguments)
        findNavController().navigate(fragmentId, args)
    }
}
