/*
 * Collects a member number and email address for a password reset, checks them as the user types,
 * and sends them through the activity-scoped view model for a server check. Each text watcher
 * stores its field's text and a validity flag, then calls updateConfirmButton, which clears that
 * field's error and enables the confirm button only when both flags are true. Every state from the
 * view model first disables the button. Success moves on to the temporary-password screen, and
 * failure marks the fields or shows a dialog.
 */
package au.com.belsato.crma.feature.reset.details

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import app.annotation.ApiUrls
import app.resetpassword.ResetPasswordDialogContent
import au.com.belsato.crma.analytics.ResetPassword
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.databinding.ResetMemberDetailsFragmentBinding
import au.com.belsato.crma.extensions.getTextOrEmpty
import au.com.belsato.crma.feature.reset.ResetMessage
import au.com.belsato.crma.feature.reset.base.BaseResetFragment
import au.com.belsato.crma.utility.CrownLogger
import au.com.belsato.crma.utility.KeyboardUtils
import au.com.belsato.crma.view.ToolbarStyle

class ResetMemberDetailsFragment :
    BaseResetFragment<ResetMemberDetailsFragmentBinding>(ResetMemberDetailsFragmentBinding::inflate) {

    /**
     * Both flags start false, so the confirm button stays disabled until each watcher has seen
     * valid text.
     */
    private var isEmailAddressValid: Boolean = false
    private var isMemberNumberValid: Boolean = false

    private val MEMBER_NUMBER = "^[0-9]*$".toPattern()
    private val EMAIL_PATTERN =
        "^[A-Za-z0-9]+(?:[_\\-.'][A-Za-z0-9]+)*@(?:[A-Za-z0-9]+(?:-[A-Za-z0-9]+)*\\.)+[A-Za-z]+$".toPattern()
    /**
     * The view model is scoped to the activity, so its live data and check state outlast this
     * fragment's view.
     */
    val viewModel: ResetMemberDetailsViewModel by activityViewModels()

    override var analyticsScreen: ResetPassword = ResetPassword.MemberDetail
    private var memberNumber: String = ""
    private var emailAddress: String = ""

    /**
     * These stay empty until bindContent fills them from localized content.
     */
    private var TITLE_FRAGMENT: String = ""
    private var ERROR_MEMBER: String = ""
    private var ERROR_EMAIL: String = ""

    override val screen: ResetPassword get() = analyticsScreen

    override fun applyScreen(analyticsScreen: ResetPassword) {
        this.analyticsScreen = analyticsScreen
    }

    override fun handleBack() {
        navigateBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showScreen(ResetPassword.MemberDetail)

        // This must run before the toolbar is built below, because the toolbar reads
        // TITLE_FRAGMENT.
        bindContent()

        observeResponse()

        with(binding) {
            toolbar.getBuilder()
                .title(TITLE_FRAGMENT)
                .rightIcon(ToolbarStyle.WithCrossCancel)
                .onRightIconClick { navigateBack() }
                .build()

            memberDetailButtonConfirm.setDebouncedClickListener {
                KeyboardUtils.hideKeyboard(it)
                trackEvent(it.getTextOrEmpty())

                // Confirm checks both inputs again and sets or clears both error labels before it
                // sends the check request with the stored values.
                setMemberNumberValid(isMemberIdValid(memberNumber))
                setEmailValid(isEmailValid(emailAddress))

                setEmailError(!isEmailAddressValid)
                setMemberError(!isMemberNumberValid)

                viewModel.requestCheckData(memberNumber, emailAddress)
            }
            // The watchers are attached only after this, so these setText calls do not trigger
            // them.
            if (emailAddress.isNotEmpty()) emailAddressText.setText(emailAddress)
            if (memberNumber.isNotEmpty()) memberNumberText.setText(memberNumber)

            emailAddressText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    emailAddress = s.toString()
                    // The email watcher shows or clears the email error on every edit. The
                    // member-number watcher only updates its flag, so its error appears only on
                    // confirm or from the server.
                    setEmailValid(validateEmail(emailAddress))
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }
            })

            memberNumberText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    memberNumber = s.toString()
                    setMemberNumberValid(isMemberIdValid(memberNumber))
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {}

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {}
            })
        }
    }

    private fun isEmailValid(email: String): Boolean = matchesPattern(email, EMAIL_PATTERN)

    /**
     * This only clears errors for valid fields and never sets them. Errors are set by
     * validateEmail, the confirm handler and showErrors.
     */
    private fun updateConfirmButton() {
        if (isMemberNumberValid) setMemberError(false)
        if (isEmailAddressValid) setEmailError(false)

        binding.memberDetailButtonConfirm.isEnabled = isFormValid()
    }

    /**
     * TextUtils.isDigitsOnly returns true for an empty string, so empty input is rejected only by
     * isLengthValid.
     */
    private fun isMemberIdValid(memberId: String): Boolean {
        return isLengthValid(memberId, 1) && TextUtils.isDigitsOnly(memberId)
    }

    private fun bindContent() {
        with(binding) {
            headerText.text = ContentKey.ResetPasswordMembershipScreenText.localized
            memberNumberLayout.hint = ContentKey.ResetPasswordMembershipMemberHint.localized
            emailAddressLayout.hint = ContentKey.ResetPasswordMembershipEmailHint.localized
            memberDetailButtonConfirm.text = ContentKey.ResetPasswordCommonNextButton.localized

            TITLE_FRAGMENT = ContentKey.ResetPasswordCommonToolbarDetails.localized
            ERROR_MEMBER = ContentKey.ResetPasswordMembershipMemberError.localized
            ERROR_EMAIL = ContentKey.ResetPasswordMembershipEmailError.localized
        }
    }

    /**
     * The enum list is walked for side effects only. Email and Number errors mark their fields,
     * and every other value opens the same membership reset dialog. With a null state, the call
     * only logs a null error.
     */
    private fun showErrors(errorState: ResetMemberCheckState.onFailure?) {
        CrownLogger.logError(resetTag, "", errorState?.error)
        errorState?.enums?.map { errors ->
            when (errors) {
                ResetMemberErrorState.Email -> setEmailError(true)
                ResetMemberErrorState.IncorrectError -> showDialog(
                    ResetPasswordDialogContent.MembershipResetDialog,
                )

                ResetMemberErrorState.Number -> setMemberError(true)
                else -> showDialog(
                    ResetPasswordDialogContent.MembershipResetDialog,
                )
            }
        }
    }

    private fun isFormValid() = isMemberNumberValid && isEmailAddressValid

    private fun setEmailValid(state: Boolean) {
        isEmailAddressValid = state
        updateConfirmButton()
    }

    private fun setEmailError(state: Boolean) = with(binding) {
        // Passing null removes the error text from the layout.
        emailAddressLayout.error = if (state) ERROR_EMAIL else null
    }

    private fun setMemberError(state: Boolean) = with(binding) {
        memberNumberLayout.error = if (state) ERROR_MEMBER else null
    }

    private fun setMemberNumberValid(state: Boolean) {
        isMemberNumberValid = state
        updateConfirmButton()
    }

    private fun validateEmail(emailAddress: String): Boolean =
        isEmailValid(emailAddress).also { isValid ->
            setEmailError(!isValid)
        }

    fun observeResponse() {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        viewModel.resetStateLiveData().observe(viewLifecycleOwner) { state ->

            trackCreateResult(state)
            // After a failure the button stays disabled until an edit calls updateConfirmButton
            // again.
            binding.memberDetailButtonConfirm.isEnabled = false
            applyLoadingFlow(state.isLoading, ResetMessage.ValidatingMessage)

            when (state) {
                is ResetMemberCheckState.Loading -> Unit

                is ResetMemberCheckState.onSuccess -> {
                    // Navigation uses the fragment's current field values, not values carried in
                    // the success state.
                    router.navigateToTempPassword(
                        memberNumber,
                        emailAddress,
                    )
                }

                is ResetMemberCheckState.onFailure -> {
                    ErrorAnalytics.reportError(
                        state.error,
                        screen,
                        ApiUrls.lookupErrorMessage(state.memberId),
                        state.errorCode,
                    )
                    showErrors(state)
                }

                else -> Unit
            }
        }
    }
}
