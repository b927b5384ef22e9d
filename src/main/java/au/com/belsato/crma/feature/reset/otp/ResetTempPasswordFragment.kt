/*
 * Collects a temporary password from the user, lets them ask for the reset email again, and reacts
 * to the reset states that the view model emits. onViewCreated fills the texts from content keys,
 * wires the input watcher and both buttons, then starts observing state and schedules the first
 * resend enable. A main-looper handler turns the resend button on ten seconds after the view is
 * created and again after each successful resend. onDestroyView clears any pending enable.
 */
package au.com.belsato.crma.feature.reset.otp

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.annotation.ApiUrls
import app.resetpassword.ResetPasswordDialogContent
import app.resetpassword2.ResetTempPasswordFragmentArgs
import au.com.belsato.crma.analytics.ResetPassword
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.databinding.ResetTempPasswordFragmentBinding
import au.com.belsato.crma.extensions.getTextOrEmpty
import au.com.belsato.crma.extensions.setVisibleOrGone
import au.com.belsato.crma.feature.reset.ResetMessage
import au.com.belsato.crma.feature.reset.base.BaseResetFragment
import au.com.belsato.crma.feature.reset.details.ResetMemberDetailsViewModel
import au.com.belsato.crma.utility.KeyboardUtils
import au.com.belsato.crma.view.ToolbarStyle

class ResetTempPasswordFragment : BaseResetFragment<ResetTempPasswordFragmentBinding>(ResetTempPasswordFragmentBinding::inflate) {

    /**
     * Fragment-scoped view model: it runs the password check and the resend request, and
     * handleResponse observes its state.
     */
    val viewModel: ResetTempPasswordViewModel by viewModels()
    override val binding get() = requireBinding()


    /**
     * Bound to the main looper, so the delayed setResendButtonEnabled runs on the UI thread.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var tempPassword = ""

    /**
     * Filled by bindContent, so bindContent has to run before the toolbar is built in
     * onViewCreated, or the title would be empty.
     */
    private var TITLE_FRAGMENT = ""
    override val screen: ResetPassword
        get() = analyticsScreen

    /**
     * applyScreen overwrites this, and screen reads it back, so analytics and error reports use
     * whichever screen was applied last.
     */
    override var analyticsScreen: ResetPassword = ResetPassword.TempPassword

    private fun bindContent(email: String) {
        binding.maskEmailText.text = String.format(ContentKey.ResetPasswordInformationalScreenText.text(), maskEmail(email))
        binding.headerDescriptionText.text = ContentKey.ResetPasswordInformationalBottomText.text()
        binding.tempPasswordButtonNext.text = ContentKey.ResetPasswordCommonNextButton.text()
        binding.tempPasswordResentButton.text = ContentKey.ResetPasswordInformationalResendButton.text()
        binding.footerText.text = ContentKey.ResetPasswordInformationalBottomText.text()
        binding.enterPasswordLayout.hint = ContentKey.ResetPasswordInformationalPasswordHint.text()
        binding.tempPasswordResentText.text = ContentKey.ResetPasswordMembershipEmailResend.text()
        TITLE_FRAGMENT = ContentKey.ResetPasswordCommonToolbarDetails.text()
    }

    // Keeps the first (and, for longer names, last) character of the local part and drops the first domain label.
    private fun maskEmail(email: String?): String {
        // A null email, or one without "@", masks to an empty string; this covers the empty email
        // used when the fragment has no arguments.
        if (email == null || !email.contains("@")) return ""
        val maskedLocalPart = email.split("@")
            .let { emailList ->
                val localPart = emailList[0]
                if (localPart.length > 4) {
                    "${localPart.first()}--${localPart.last()}"
                } else {
                    "${localPart.take(1)}--"
                }
            }

        // Example: "mail.example.com" splits to [mail, example, com], keeps [example, com] and
        // becomes ".example.com", so the full result is "j--h@--.example.com". A domain with no
        // dot gives just ".".
        val domainPart = email.split("@")[1].split(".")
            .let { it.subList(1, it.size) }
            .joinToString(separator = ".", prefix = ".")

        return "$maskedLocalPart@--$domainPart"
    }

    private fun setNextButtonEnabled(isShow: Boolean) {
        binding.tempPasswordButtonNext.isEnabled = isShow
    }

    private fun setResendButtonEnabled(isShow: Boolean) {
        binding.tempPasswordResentButton.isEnabled = isShow
    }

    private fun scheduleResendEnable() {
        // Waits ten seconds; onDestroyView removes the pending runnable.
        handler?.postDelayed({ setResendButtonEnabled(true) }, 10_000L)
    }

    fun handleResponse() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // binding is only touched while it exists.
        viewModel.resetStateLiveData().observe(viewLifecycleOwner) { resetState ->
            trackCreateResult(resetState)

            // Every emission, including success and failure, turns Next off. After a failure it
            // stays off until the input changes and afterTextChanged runs again.
            setNextButtonEnabled(false)
            applyLoadingFlow(resetState.isLoading(), ResetMessage.ValidatingMessage)

            when (resetState) {
                is ResetTempPasswordState.Loading -> Unit
                is ResetTempPasswordState.ResentEmail -> {
                    binding.tempPasswordResentText.setVisibleOrGone(true)
                    // Only a successful resend starts a new ten-second wait before the button
                    // works again.
                    scheduleResendEnable()
                }

                is ResetTempPasswordState.onFailureResent -> {
                    binding.tempPasswordResentText.setVisibleOrGone(false)
                    ErrorAnalytics.reportError(
                        resetState.error,
                        screen,
                        ApiUrls.resentFailureMessage(resetState.memberId),
                        resetState.errorCode
                    )
                    // After a failed resend, the button is enabled right away with no delay.
                    binding.tempPasswordResentButton.isEnabled = true
                }

                is ResetTempPasswordState.onSuccess -> {
                    router.navigateToTokenFlow(resetState.memberId, resetState.token)
                }

                is ResetTempPasswordState.onFailure -> {
                    ErrorAnalytics.reportError(
                        resetState.error,
                        screen,
                        ApiUrls.failureMessage(resetState.memberId),
                        resetState.errorCode
                    )

                    // A null error model and any model other than Unauthorised both lead to the
                    // generic details error dialog.
                    resetState.errorModel?.let { errorModel ->
                        when (errorModel) {
                            TempPasswordErrorState.Unauthorised -> {
                                showStateWithCallback(ResetPasswordDialogContent.InformationalResetDialog) {
                                    // Clearing the input fires afterTextChanged, which resets
                                    // tempPassword to empty and keeps Next disabled.
                                    binding.tempPasswordEnterInputText.text?.clear()
                                }
                            }

                            else -> {
                                showState(ResetPasswordDialogContent.DetailsErrorDialog)
                            }
                        }

                    } ?: showState(ResetPasswordDialogContent.DetailsErrorDialog)

                    // After a failed check, resend is enabled again even if a scheduled enable is
                    // still pending.
                    binding.tempPasswordResentButton.isEnabled = true
                }
            }
        }
    }

    override fun applyScreen(screen: ResetPassword) {
        analyticsScreen = screen
    }

    override fun handleBack() {
        navigateBack()
    }

    override fun onDestroyView() {
        // Removes every pending callback, so the delayed enable never runs after the view is gone.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initScreen(screen)

        // With no arguments, memberId and email fall back to empty strings, and the masked email
        // shows empty.
        val args: ResetTempPasswordFragmentArgs? = arguments?.let { tempPasswordArg ->
            ResetTempPasswordFragmentArgs.fromBundle(tempPasswordArg)
        }
        val memberId = args?.memberId ?: ""
        val email = args?.email ?: ""

        bindContent(email)

        binding.toolbar.builder
            .setTitle(TITLE_FRAGMENT)
            .setStyle(ToolbarStyle.WithCrossCancel)
            .setBackListener { navigateBack() }.build()

        binding.tempPasswordEnterInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                tempPassword = s.toString()
                // Next needs at least six characters; for example, five characters leave it off
                // and a sixth turns it on.
                setNextButtonEnabled(tempPassword.length > 5)
            }
        })

        binding.tempPasswordButtonNext.setDebouncedClickListener {
            trackEvent(it.getTextOrEmpty())
            KeyboardUtils.hideKeyboard(it)
            setNextButtonEnabled(false)
            // Sends the latest text captured by the watcher, not the field's value read at click
            // time.
            viewModel.requestCheckData(memberId, tempPassword)
        }
        // The resend asks again for the property chosen at the start of the flow.
        val memberProperty = ViewModelProvider(requireActivity())[ResetMemberDetailsViewModel::class.java].memberProperty
        binding.tempPasswordResentButton.setDebouncedClickListener {
            trackEvent(it.getTextOrEmpty())
            // Stays disabled until a ResentEmail state schedules the enable or an onFailureResent
            // or onFailure state enables it again.
            setResendButtonEnabled(false)
            viewModel.requestResentEmail(memberId, email, memberProperty)
        }

        handleResponse()
        // The first resend is possible only ten seconds after the view appears, because the button
        // starts disabled until this runs.
        scheduleResendEnable()
    }
}
