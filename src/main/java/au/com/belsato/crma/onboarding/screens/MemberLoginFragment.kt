package au.com.belsato.crma.onboarding.screens

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.analytics.LoginCTAName
import au.com.belsato.crma.analytics.OnboardingScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentOnboardingMemberLoginBinding
import au.com.belsato.crma.login.LoginError
import au.com.belsato.crma.login.domain.LoginErrorHandler
import au.com.belsato.crma.onboarding.LockedCredentialPopup
import au.com.belsato.crma.rewards.login.LoginScreenViewModel
import au.com.belsato.crma.rewards.redesign.base.registerBackCallback
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import au.com.belsato.crma.torrerex.base.QueryHelper
import au.com.belsato.crma.utility.DialogStateFactory.CallbackTypes
import au.com.belsato.crma.utility.KeyboardUtils
import app.navigation6.ProgressDialogView
import auth.token.UpdatePasswordData
import feature.memberlogin.MemberLoginDirections
import feature.memberlogin.MemberLoginFragmentArgs
import navigation.util.navigateSafely
import router.CredentialPopupCallback

/**
 * Member login of the onboarding (graph nav_onboarding_new): member number and PIN or password.
 * A successful log-in finishes onboarding and shows the main tabs; a log-in with a temporary
 * password goes on to setting a new password; failures show the dialogs of LoginErrorHandler,
 * whose buttons come back through handleCallback.
 */
class MemberLoginFragment :
    OnboardingFragment<FragmentOnboardingMemberLoginBinding>(FragmentOnboardingMemberLoginBinding::inflate) {

    override val binding: FragmentOnboardingMemberLoginBinding get() = requireBinding()

    private val viewModel: LoginScreenViewModel by viewModels()
    private val errorHandler by lazy { LoginErrorHandler(this) }
    private val navController by lazy { findNavController() }
    private var activityListener: ProgressDialogView? = null

    /** Kept with the fragment, so each of the link's queries is acted on once. */
    private val queryHelper by lazy { QueryHelper(arguments?.let { MemberLoginFragmentArgs.fromBundle(it) }?.queries) }

    /**
     * Set once the log-in asked for a new password, until the next log-in attempt, so no success
     * in between also leaves for the main tabs.
     */
    private var redirectedToUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityListener = context as? ProgressDialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments?.let { MemberLoginFragmentArgs.fromBundle(it) }
        trackScreen(
            OnboardingScreen.MemberLogin,
            referrerScreenName = args?.from,
            formSubmission = DeepLinkQueryHelper(args?.queries).isLink()
        )

        binding.toolbar.builder
            .onBackClick {
                trackAction(LoginCTAName.back.value)
                leave()
            }
            .build()
        registerBackCallback { leave() }

        bindTexts()

        binding.patronEditText.doAfterTextChanged { viewModel.setPatron(it?.toString().orEmpty()) }
        binding.pinEditText.doAfterTextChanged { viewModel.setPin(it?.toString().orEmpty()) }
        args?.memberId?.let { binding.patronEditText.setText(it) }

        binding.loginButton.setDebouncedClickListener {
            trackAction(LoginCTAName.log_in.value)
            KeyboardUtils.hideKeyboard(it)
            redirectedToUpdate = false
            viewModel.attemptLogin()
        }
        binding.troubleButton.setDebouncedClickListener {
            trackAction(LoginCTAName.trouble_logging_in.value)
            navController.navigateSafely(MemberLoginDirections.toTroubleLoginScreen())
        }

        observeViewModel()
        showLockedCredentialPopup()
    }

    /**
     * A link to the login after a PIN or password was locked (lockedState query, from
     * LoginDeepLinks.loginLink) shows the locked-credential popup once; its button leads to that
     * credential's reset.
     */
    private fun showLockedCredentialPopup() {
        LockedCredentialPopup(queryHelper.getLockedCredentialDialog())
            .showDialog(requireContext(), null, object : CredentialPopupCallback {
                override fun onPasswordCtaClicked() =
                    navController.navigateSafely(MemberLoginDirections.toResetPasswordActivity())

                override fun onPinCtaClicked() =
                    navController.navigateSafely(MemberLoginDirections.toPinResetActivity())
            })
    }

    private fun bindTexts() {
        binding.titleLabel.text = ContentKey.LoginHeader.localizedContent
        binding.intro.text = ContentKey.LoginLabel1.localizedContent
        binding.pinInputLayout.hint = ContentKey.LoginHint.localizedContent
        binding.loginButton.text = ContentKey.LoginCta.localizedContent
        binding.troubleButton.text = ContentKey.LoginTroublesDialogHeading.localizedContent
    }

    private fun observeViewModel() {
        viewModel.loginAllowed.observe(viewLifecycleOwner) { binding.loginButton.isEnabled = it == true }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            binding.progressBarLayout.visibility = if (it == true) View.VISIBLE else View.GONE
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
                // Onboarding is finished (LoginManager set the flag): the main tabs replace it.
                AppCoordinator.shared.showRoot()
            }
        }
    }

    /**
     * A temporary password logged in: the member sets a new password with the update token.
     */
    private fun redirectToUpdate(data: UpdatePasswordData) {
        redirectedToUpdate = true
        navController.navigateSafely(
            MemberLoginDirections.toResetPasswordActivity()
                .setMemberNumber(data.memberNumber)
                .setUpdateToken(data.token)
        )
    }

    private fun leave() {
        viewModel.resetSession()
        activityListener?.onDismiss()
    }

    /**
     * The button the member chose in a login error dialog.
     */
    fun handleCallback(types: CallbackTypes) {
        when (types) {
            CallbackTypes.TRY_AGAIN, CallbackTypes.TRY_AGAIN_PIN, CallbackTypes.RETURN_TO_LOG_IN -> {
                binding.pinEditText.text = null
                binding.pinEditText.requestFocus()
            }
            CallbackTypes.RESET_PASSWORD, CallbackTypes.SET_PASSWORD ->
                navController.navigateSafely(MemberLoginDirections.toResetPasswordActivity())
            CallbackTypes.RESET_PASSWORD_TROUBLE ->
                navController.navigateSafely(MemberLoginDirections.toTroubleLoginScreen())
            CallbackTypes.CONTINUE_AS_A_GUEST ->
                navController.navigateSafely(MemberLoginDirections.toPropertyGuestGeneral())
            CallbackTypes.CANCEL, CallbackTypes.OK -> Unit
        }
    }
}
