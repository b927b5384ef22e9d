package au.com.belsato.crma.rewards.login

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.LoginCTAName
import au.com.belsato.crma.analytics.RewardsScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentRewardsLoginBinding
import au.com.belsato.crma.login.LoginDirections
import au.com.belsato.crma.login.LoginError
import au.com.belsato.crma.login.domain.LoginErrorHandler
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.rewards.redesign.base.registerBackCallback
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import au.com.belsato.crma.utility.DialogStateFactory.CallbackTypes
import au.com.belsato.crma.utility.KeyboardUtils
import app.rewards.nav.RewardsLoginFragmentArgs
import app.rewards.nav.TroubleLoginDirections
import auth.token.UpdatePasswordData
import navigation.util.navigateSafely

/**
 * Log-in from inside the app (Info tab "Log in", graph nav_main): member number and PIN or
 * password. A successful log-in returns to the screen that opened it (from the Rewards join screen,
 * to the tab's routing by membership); a log-in with a temporary password goes on to setting a new
 * password; failures show the rewards variants of the LoginErrorHandler dialogs, whose buttons come
 * back through handleCallback.
 */
class RewardsLoginFragment :
    BaseViewBindingFragment<FragmentRewardsLoginBinding>(FragmentRewardsLoginBinding::inflate) {

    private val viewModel: LoginScreenViewModel by viewModels()
    private val errorHandler by lazy { LoginErrorHandler(this) }
    private val navController by lazy { findNavController() }

    /**
     * Set once the log-in asked for a new password, until the next log-in attempt, so no success
     * in between also closes this screen.
     */
    private var redirectedToUpdate = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments?.let { RewardsLoginFragmentArgs.fromBundle(it) }
        AppCoordinator.instance.analytics.trackScreen(
            RewardsScreen.Login,
            AnalyticsInfo(isDeepLink = DeepLinkQueryHelper(args?.queries).isLink())
        )

        binding.toolbar.builder
            .title(ContentKey.LoginHeader.localizedContent)
            .onBackClick {
                AppCoordinator.instance.analytics.trackCtaClick(RewardsScreen.Login, LoginCTAName.back)
                leave()
            }
            // Trouble logging in sits in the toolbar here.
            .rightButtonText(ContentKey.LoginTroublesDialogHeading.localizedContent)
            .showRightButton(true)
            .onRightButtonClick {
                AppCoordinator.instance.analytics.trackCtaClick(RewardsScreen.Login, LoginCTAName.trouble_logging_in)
                navController.navigateSafely(TroubleLoginDirections.goToTroubleLogin())
            }
            .build()
        registerBackCallback { leave() }

        binding.descriptionText.text = ContentKey.LoginLabel1.localizedContent
        binding.pinLayout.hint = ContentKey.LoginHint.localizedContent
        binding.loginButton.text = ContentKey.LoginCta.localizedContent

        binding.memberNumberEdit.doAfterTextChanged { viewModel.setPatron(it?.toString().orEmpty()) }
        binding.pinEdit.doAfterTextChanged { viewModel.setPin(it?.toString().orEmpty()) }

        binding.loginButton.setDebouncedClickListener {
            AppCoordinator.instance.analytics.trackCtaClick(RewardsScreen.Login, LoginCTAName.log_in)
            KeyboardUtils.hideKeyboard(it)
            redirectedToUpdate = false
            viewModel.attemptLogin()
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.loginAllowed.observe(viewLifecycleOwner) { binding.loginButton.isEnabled = it == true }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            binding.progressLayout.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.showNoNetworkAlert.observe(viewLifecycleOwner) {
            if (it == true) errorHandler.handleLoginError(LoginError.LoginErrorOffline, viewModel.isPin)
        }
        viewModel.errorState.observe(viewLifecycleOwner) {
            if (it == true) errorHandler.handleLoginError(viewModel.authorizeError, viewModel.isPin)
        }
        viewModel.resetRedirectToUpdate().observe(viewLifecycleOwner) { data ->
            data?.let { redirectToUpdate(it) }
        }
        viewModel.resetLoginResult().observe(viewLifecycleOwner) { success ->
            if (success == true && !redirectedToUpdate) {
                // Signed in: back to the screen that asked for the log-in, which shows the member.
                if (navController.previousBackStackEntry?.destination?.id == R.id.rewards_join_screen) {
                    navController.navigate(R.id.rewards_screen, null, NavOptions.Builder().setPopUpTo(R.id.rewards_join_screen, true).build())
                } else {
                    navController.popBackStack()
                }
            }
        }
    }

    /**
     * A temporary password logged in: the member sets a new password with the update token
     * (reset activity of graph nav_main, opened on its create-password screen).
     */
    private fun redirectToUpdate(data: UpdatePasswordData) {
        redirectedToUpdate = true
        navController.navigate(
            R.id.go_to_reset_password_activity,
            bundleOf(
                "memberNumber" to data.memberNumber,
                "updateToken" to data.token,
                "mainScreen" to "rewards"
            )
        )
    }

    private fun leave() {
        viewModel.resetSession()
        navController.popBackStack()
    }

    /**
     * The button the member chose in a login error dialog.
     */
    fun handleCallback(types: CallbackTypes) {
        when (types) {
            CallbackTypes.TRY_AGAIN, CallbackTypes.TRY_AGAIN_PIN, CallbackTypes.RETURN_TO_LOG_IN -> {
                binding.pinEdit.text = null
                binding.pinEdit.requestFocus()
            }
            CallbackTypes.RESET_PASSWORD, CallbackTypes.SET_PASSWORD ->
                navController.navigateSafely(LoginDirections.goToResetPasswordActivity())
            CallbackTypes.RESET_PASSWORD_TROUBLE ->
                navController.navigateSafely(TroubleLoginDirections.goToTroubleLogin())
            CallbackTypes.CONTINUE_AS_A_GUEST, CallbackTypes.CANCEL, CallbackTypes.OK -> Unit
        }
    }
}
