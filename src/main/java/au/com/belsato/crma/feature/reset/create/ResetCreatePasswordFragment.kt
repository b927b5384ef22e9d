/*
 * Drives a screen where the user picks a new password, either from a reset link (a member id and
 * token in the arguments) or in the app by first typing the current one. Text watchers copy each
 * field into a string property and re-run the checks. Three validity flags each pass through a
 * setter that also recomputes whether the change button is enabled. Submitting calls the view
 * model, and the LiveData observer turns the resulting state into navigation, dialogs or field
 * errors. applyContentText must run before the toolbar is built, because it fills the title and
 * the confirm-error text.
 */
package au.com.belsato.crma.feature.reset.create

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import app.annotation.ApiUrls
import app.resetpassword.ResetPasswordDialogContent
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.ResetPassword
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.rx.errors.ErrorAnalytics
import au.com.belsato.crma.databinding.ResetCreatePasswordFragmentBinding
import au.com.belsato.crma.extensions.setVisibleOrGone
import au.com.belsato.crma.feature.reset.ResetMessage
import au.com.belsato.crma.feature.reset.base.BaseResetFragment
import au.com.belsato.crma.feature.reset.base.ResetPasswordState
import au.com.belsato.crma.utility.AppLogger
import au.com.belsato.crma.utility.KeyboardUtils
import au.com.belsato.crma.view.ToolbarStyle
import com.google.android.material.textfield.TextInputEditText
import java.util.regex.Pattern
import resetflow.ResetCreatePasswordArgs

class ResetCreatePasswordFragment : BaseResetFragment<ResetCreatePasswordFragmentBinding>(
    ResetCreatePasswordFragmentBinding::inflate
) {

    /**
     * Each pattern is a reluctant prefix followed by one character of its class. The fourth
     * checkbox row uses the digit pattern, the second the lower-case one and the third the
     * upper-case one.
     */
    private val PATTERN_ONE_UPPER = Pattern.compile(".*?[A-Z]")
    private val PATTERN_ONE_LOWER = Pattern.compile(".*?[a-z]")
    private val PATTERN_ONE_DIGIT = Pattern.compile(".*?[0-9]")

    /**
     * Stays null until the current-password field is first edited. While null, isNewSameAsOld is
     * false, because the Kotlin nullable equals returns true only when both sides are null.
     */
    private var oldPassword: String? = null
    private var passwordFirst = ""
    private var passwordSecond = ""
    /**
     * Becomes true on the first edit of the confirm field. From then on, edits to the first field
     * also refresh the confirm field's error.
     */
    private var isDoChangeSecondField = false
    private var isPasswordValid = false
    private var isConfirmValid = false
    /**
     * In the reset-link flow it is preset to true. In the in-app flow it stays false until the
     * current-password text passes validatePassword with 1.
     */
    private var isOlsPassValid = false

    val viewModel: ResetCreatePasswordViewModel by viewModels()
    override var analyticsScreen: ResetPassword = ResetPassword.CreatePassword

    /**
     * Lazy, so each color is resolved on first use rather than when the fragment is constructed.
     */
    private val colorRed by lazy { resolveColor(R.color.error_color) }
    private val colorDefault by lazy { resolveColor(R.color.maud_inactive) }

    /**
     * Empty until applyContentText replaces them with localized content.
     */
    private var ERROR_TEXT_INPUT_FIELD = ""
    /**
     * Unlike the other messages, this one is a fixed English string and is not localized.
     */
    private var ERROR_TEXT_SAME_PASS = "Your new password cannot be the same as your current password"
    private var TITLE_FRAGMENT = ""

    /**
     * Requires all three flags and a new password that differs from the current one, ignoring
     * case.
     */
    private fun updateChangeButton() {
        binding.createPasswordChangeButton.isEnabled = isFormValid() && !isNewSameAsOld()
    }

    private fun observeViewModel() {
        // The observer is bound to the view lifecycle, so it is dropped when the view is
        // destroyed. applyLoadingFlow runs for every state, so the loading display is also cleared
        // on Success and Failure.
        viewModel.resetStateLiveData().observe(viewLifecycleOwner) { state ->
            trackCreateResult(state)
            applyLoadingFlow(state.isLoading(), ResetMessage.UpdatingMessage)
            when (state) {
                is ResetCreatePasswordState.Loading -> {
                    /* nothing to do, loading is handled by applyLoadingFlow above */
                }

                is ResetCreatePasswordState.Success -> {
                    router.navigateToFlowFinally(ResetPasswordState.Success)
                }

                is ResetCreatePasswordState.Failure -> {
                    ErrorAnalytics.reportError(
                        state.error,
                        analyticsScreen,
                        ApiUrls.resetPasswordUrl(state.memberId),
                        state.errorCode
                    )
                    when (state.errorStates) {
                        // The current-password flag is set to false and stays false until that
                        // field is edited again. That edit re-validates the text and clears the
                        // error.
                        ResetCreatePassErrorState.OldPassword -> {
                            setOldPassValidState(false)
                            setCurrentPasswordError(true)
                            showDialog(ResetPasswordDialogContent.PasswordIncorrectDialog) { _ ->
                                binding.scrollView.post {
                                    binding.scrollView.smoothScrollTo(0, binding.topSpace.top)
                                }}

                        }

                        ResetCreatePassErrorState.SystemError -> {
                            showDialog(ResetPasswordDialogContent.DetailsErrorDialog)
                        }

                        else -> {
                            // Any other error state ends the flow on the failure result.
                            router.navigateToFlowFinally(ResetPasswordState.Failure)

                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on each confirm-field edit. A mismatch marks both fields; the first field then shows
     * the same-as-current message or a blank red error.
     */
    private fun refreshConfirmState() {
        setConfirmValid(doPasswordsMatch(passwordSecond, passwordFirst))
        updateAllErrors(!isConfirmValid)
    }

    private fun toggleInputVisibility(input: TextInputEditText){
        // Masking with TYPE_MASK_VARIATION isolates the variation bits. A field currently showing
        // a visible password is switched back to a hidden one, and any other field is switched to
        // visible.
        val isVisible = (input.inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        AppLogger.logInfo("log_tag", "isVisible: $isVisible")
        if (isVisible) {
            input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        }

    }

    /**
     * showError is false while typing and true only when the first field loses focus. Typing
     * therefore never raises the rules error, but it can still clear it.
     */
    private fun updateValidation(showError: Boolean, pass: String) {
        val state = checkPasswordRules(pass)
        setPasswordValidState(state)
        updateNewPasswordError(showError && !isPasswordValid)
        // when user editing first field also change second in real time
        if (isDoChangeSecondField) {
            setConfirmValid(doPasswordsMatch(passwordSecond, passwordFirst))
            updateConfirmFieldError(!isConfirmValid)
        }
    }

    private fun submitReset(memberId: String?, token: String?) {
        KeyboardUtils.hideKeyboard(binding.createPasswordChangeButton)
        // Disabled first, but the setters below call updateChangeButton again, so the button is
        // re-enabled if the form is valid.
        binding.createPasswordChangeButton.isEnabled = false

        setPasswordValidState(checkPasswordRules(passwordFirst))
        setConfirmValid(doPasswordsMatch(passwordSecond, passwordFirst))
        updateAllErrors(!isFormValid())

        if (isFormValid()) {
            // passwordSecond is sent; when isConfirmValid holds, it equals passwordFirst exactly.
            viewModel.resetPassword(memberId, token, oldPassword, passwordSecond)
        }
    }

    private fun setCurrentPasswordError(isError: Boolean) {
        if (isError) {
            binding.enterInputLayout.setEndIconTintList(colorRed)
            binding.enterInputLayout.error = ContentKey.ResetPasswordChangeCurrentError.getLocalizedContent()
        } else {
            binding.enterInputLayout.setEndIconTintList(colorDefault)
            binding.enterInputLayout.error = null
        }
    }

    private fun updateAllErrors(isError: Boolean) {
       updateNewPasswordError(isError)
        updateConfirmFieldError(isError)
    }

    //First field
    private fun updateNewPasswordError(isError: Boolean) {
        // The same-as-current check wins even when isError is false. For example, with current
        // "Secret1a" and new "secret1A", the case-insensitive equals matches and the message is
        // shown. A single space gives a red error state with no visible text.
        val message =  when {
            isNewSameAsOld() -> ERROR_TEXT_SAME_PASS
            isError -> " "
            else -> null
        }
        val tint = if (message == null) colorDefault else colorRed

        binding.firstPasswordLayout.setEndIconTintList(tint)
        binding.firstPasswordLayout.error = message
    }

    /**
     * The confirm error text comes from localized content and stays empty if applyContentText has
     * not run.
     */
    private fun updateConfirmFieldError(isError: Boolean) {
        if (isError) {
            binding.secondPasswordLayout.setEndIconTintList(colorRed)

            binding.secondPasswordLayout.error = ERROR_TEXT_INPUT_FIELD
        } else {
            binding.secondPasswordLayout.setEndIconTintList(colorDefault)
            binding.secondPasswordLayout.error = null
        }
    }

    /**
     * Each of these three setters changes one flag and recomputes the button, so the button never
     * lags behind the flags.
     */
    private fun setPasswordValidState(isValid: Boolean) {
      isPasswordValid = isValid
      updateChangeButton()
    }

    private fun setConfirmValid(isValid: Boolean) {
        isConfirmValid = isValid
        updateChangeButton()
    }

    private fun setOldPassValidState(isValid: Boolean) {
        isOlsPassValid = isValid
        updateChangeButton()
    }

    /**
     * Does not include the same-as-current check; that rule is applied only in updateChangeButton
     * and in the first field's error.
     */
    private fun isFormValid() = isPasswordValid && isConfirmValid && isOlsPassValid

    /**
     * Case-insensitive, whereas doPasswordsMatch is exact. So "abc" and "ABC" count as the same as
     * the current password but do not count as matching confirmation.
     */
    private fun isNewSameAsOld() = oldPassword.equals(passwordFirst, ignoreCase = true)

    private fun applyContentText() {
        binding.headerDescriptionText.text =ContentKey.ResetPasswordChangeCurrentText.getLocalizedContent()
        binding.enterInputLayout.hint = ContentKey.ResetPasswordChangeCurrentHint.getLocalizedContent()
        binding.headerText.text = ContentKey.ResetPasswordChangeNewText.getLocalizedContent()
        binding.firstPasswordLayout.hint = ContentKey.ResetPasswordChangeNewHint.getLocalizedContent()
        binding.headerSecondText.text = ContentKey.ResetPasswordChangeCheckText.getLocalizedContent()
        binding.firstCheckBox.text = ContentKey.ResetPasswordChangeCheckOne.getLocalizedContent()
        binding.secondCheckBox.text = ContentKey.ResetPasswordChangeCheckTwo.getLocalizedContent()
        binding.thirdCheckBox.text = ContentKey.ResetPasswordChangeCheckThree.getLocalizedContent()
        binding.fourthCheckBox.text = ContentKey.ResetPasswordChangeCheckFour.getLocalizedContent()
        binding.secondPasswordLayout.hint = ContentKey.ResetPasswordChangeConfirmHint.getLocalizedContent()
        binding.createPasswordChangeButton.text = ContentKey.ResetPasswordChangeChangeButton.getLocalizedContent()
        binding.createPasswordForgotButton.text = ContentKey.ResetPasswordChangeForgottenButton.getLocalizedContent()
        ERROR_TEXT_INPUT_FIELD = ContentKey.ResetPasswordChangeConfirmError.getLocalizedContent()
        TITLE_FRAGMENT = ContentKey.ResetPasswordCommonToolbarChange.getLocalizedContent()
    }

    /**
     * The checkboxes are both the display and the storage of each rule result. The return value
     * reads them back, so a password is valid only when all four are ticked.
     */
    private fun checkPasswordRules(pass: String): Boolean {
        binding.firstCheckBox.isChecked = validatePassword(pass, 7)
        binding.secondCheckBox.isChecked = matchesPattern(pass, PATTERN_ONE_LOWER)
        binding.thirdCheckBox.isChecked = matchesPattern(pass, PATTERN_ONE_UPPER)
        binding.fourthCheckBox.isChecked = matchesPattern(pass, PATTERN_ONE_DIGIT)
        return binding.firstCheckBox.isChecked &&
                binding.secondCheckBox.isChecked &&
                binding.thirdCheckBox.isChecked &&
                binding.fourthCheckBox.isChecked
    }

    /**
     * Case-sensitive exact comparison; an empty pair counts as matching.
     */
    private fun doPasswordsMatch(pass1: String, pass2: String) = pass2 == pass1

    override fun handleBack() {
        onBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyContentText()

        // args is null when the fragment was given no arguments bundle, which makes memberId and
        // token null as well.
        val args = arguments?.let { ResetCreatePasswordArgs.fromBundle(it) }
        val memberId = args?.memberId
        val token = args?.token

        // Without a member id and a token this is the in-app change password flow
        val isInAppFlow = memberId == null && token == null
        // The forgot-password group is shown only in the in-app flow.
        binding.createPasswordForgotGroup.setVisibleOrGone(isInAppFlow)
        // The reset-link flow needs no current password, so that flag starts true there and false
        // in the in-app flow.
        setOldPassValidState(!isInAppFlow)

        if (isInAppFlow) {
            // Must be set before setupAnalytics so the in-app flow is tracked as ChangePassword.
            analyticsScreen = ResetPassword.ChangePassword
        }

        setupAnalytics(analyticsScreen)

        // TITLE_FRAGMENT has already been filled by applyContentText at the top of this method.
        binding.toolbar.builder
            .setTitle(TITLE_FRAGMENT)
            .setStyle(ToolbarStyle.WithCrossCancel)
            .setOnCloseClick{onBack()}
            .build()

        binding.createPasswordForgotButton.setDebouncedClickListener {
            router.navigateToMemberDetail()
        }

        binding.createPasswordEnterOldInputText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
               return
            }
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                before: Int
            ) {
                return
            }
            override fun afterTextChanged(s: Editable?) {
                oldPassword = s.toString()
                // Also removes any incorrect-password error left by an OldPassword failure, as
                // soon as the user edits the field.
                setOldPassValidState(validatePassword(oldPassword.orEmpty(), 1))
                setCurrentPasswordError(false)

            }
        })

        binding.createPasswordFirstEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                return
            }
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                before: Int
            ) {
                return
            }
            override fun afterTextChanged(s: Editable?) {
                passwordFirst = s.toString()
                // Re-runs the four rules on every change without showing the rules error.
                updateValidation(false, passwordFirst)
            }
        })

        // Losing focus shows the rules error if the password fails; gaining focus hides it.
        binding.createPasswordFirstEditText.setOnFocusChangeListener { _, hasFocus ->
            updateValidation(!hasFocus, passwordFirst)
        }


        binding.createPasswordSecondEditText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                return
            }
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                before: Int
            ) {
                return
            }
            override fun afterTextChanged(s: Editable?) {
                // Set before refreshConfirmState, so later edits to the first field also keep the
                // confirm error current.
                isDoChangeSecondField = true
                passwordSecond = s.toString()
                refreshConfirmState()
            }
        })

        // Both the button and the keyboard's Done action go through submitReset, which checks the
        // whole form again before any request is sent.
        binding.createPasswordChangeButton.setDebouncedClickListener {
            submitReset(memberId, token)
        }

        binding.createPasswordSecondEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitReset(memberId, token)
            }
            // Returning false leaves the action unconsumed, so the default Done handling still
            // runs.
            false
        }

        // The error icon doubles as a show/hide toggle, so the toggle is reachable only while the
        // first field shows an error.
        binding.firstPasswordLayout.setErrorIconOnClickListener { toggleInputVisibility(binding.createPasswordFirstEditText) }

        // Registered last, after the fields and listeners are set up.
        observeViewModel()
    }


}
