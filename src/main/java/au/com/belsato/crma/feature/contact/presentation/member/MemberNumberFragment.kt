/*
 * Asks the member to re-enter a PIN or password before they can edit contact details, and switches
 * between the two modes. The current mode lives in the activity-scoped shared view model, so the
 * layout, validation, analytics screen and forgotten-credential route all read it at the moment
 * they run. Submitting sends the typed text to the view model, whose navigation stream chooses the
 * outcome: success loads the profile and then waits for AML settings before navigating, wrong
 * credentials show a dialog, and lockouts force a logout and restart. Switching modes fades the
 * views out, swaps texts and input rules, then fades them back in.
 */
package au.com.belsato.crma.feature.contact.presentation.member

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import animation.setAnimationEndListener
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.ContactDetailScreen
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentContactMemberNumberBinding
import au.com.belsato.crma.extensions.getTextOrEmpty
import au.com.belsato.crma.feature.contact.base.SharedContactDetailViewModel
import au.com.belsato.crma.feature.contact.base.getBaseActivityListener2
import au.com.belsato.crma.feature.contact.base.getRouterEditDetails
import au.com.belsato.crma.feature.contact.base.showDialogWithAction
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.torrerex.base.BaseDeepLinks
import au.com.belsato.crma.utility.FullCustomDialog
import au.com.belsato.crma.utility.KeyboardUtils
import au.com.belsato.crma.view.ToolbarStyle
import app.contact.ContactScreenTracker
import app.contact.ProfileErrorLogout
import environment.AppEnvironment
import java.util.Locale
import kotlin.ExperimentalStdlibApi
import logging.Logger
import app.membernumber.MemberNumberFragmentArgs
import member.profile.MemberProfile
import app.util.AppPreferences

@ExperimentalStdlibApi
class MemberNumberFragment :
    BaseViewBindingFragment<FragmentContactMemberNumberBinding>(FragmentContactMemberNumberBinding::inflate) {

    private val sharedViewModel: SharedContactDetailViewModel by activityViewModels()
    /**
     * Lazy because the activity-scoped view model can only be read once the fragment is attached,
     * which is after construction.
     */
    private val analyticsHelper by lazy { ContactScreenTracker(sharedViewModel) }
    private val viewModel: MemberNumberViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.trackScreen(getAnalyticsScreen())
        val binding =
            requireBinding()
        // The cross button finishes the whole activity rather than popping back, so leaving at
        // this step abandons the edit flow.
        binding.toolbar.getBuilder().setStyle(ToolbarStyle.WithCrossCancel).setOnBack {
            finishActivity()
        }.setRightButtonText(ContentKey.DetailsEnterForgottenPin.getLocalizedContent())
            .setOnRightClick {
                analyticsHelper.trackEvent(AnalyticsInfo(it.getTextOrEmpty()))
                // The state is read at click time, so the link opens the reset screen for
                // whichever mode is currently showing.
                navigateToForgotten(state)
            }.setRightButtonVisible(true).build()

        binding.buttonNext.setDebouncedClickListener {
            KeyboardUtils.hideKeyboard(it)
            analyticsHelper.trackEvent(AnalyticsInfo(it.getTextOrEmpty()))

            // The raw field text is sent without trimming, and the button is enabled only while
            // isValidInput accepts that text.
            viewModel.submitPin(
                binding.pinPasswordInputField.text.toString(),
                analyticsHelper.iScreenName
            )
        }

        binding.buttonUseInstead.setDebouncedClickListener {
            analyticsHelper.trackEvent(AnalyticsInfo(it.getTextOrEmpty()))
            togglePinPasswordState()
        }

        // Show the timeout dialog if the user has just timed out
        if (MemberNumberFragmentArgs.fromBundle(requireArguments()).timer) {
            showTimeoutDialog()
        }

        // Watch the text changed in the input field and the disable the submit button if the input is invalid
        binding.pinPasswordInputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Validation uses the mode at the moment of typing, so after a toggle the
                    // cleared field leaves the button disabled until new valid input arrives.
                    binding.buttonNext.isEnabled = isValidInput(s.toString(), state)
                }
            }
        })

        // The lambda parameter shadows the fragment's state property, so the wrong-credentials
        // branch names the outer property explicitly to pick the PIN or password dialog.
        viewModel.resetNavigation().observe(viewLifecycleOwner) { state ->
            when (state) {
                is MemberNavigation.Next -> onLoginSuccess(state.profile)
                is MemberNavigation.UnauthorisedMember -> showWrongCredentialsDialog(this@MemberNumberFragment.state)
                is MemberNavigation.PinLockout -> logoutWithLockout(State.Pin)
                is MemberNavigation.PasswordLockout -> logoutWithLockout(State.Password)
                is MemberNavigation.Unauthorised -> showDialogWithAction(
                    ProfileErrorLogout(),
                    analyticsHelper
                )
                else -> {
                    // Any navigation value not matched above falls through to a generic error
                    // dialog after being logged.
                    Logger.error(" state is -> $state")
                    showUnableToProceedDialog()
                }
            }
        }

        // Progress visibility follows the view model's loading flag for every submit, whatever the
        // outcome.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            getBaseActivityListener2().showOrHideProgress(isLoading, null)
        }

        // Sets the first layout from the shared state, so returning to this screen keeps the mode
        // last chosen.
        if (state == State.Pin) {
            showPinLayout()
        } else {
            showPasswordLayout()
        }
    }

    /**
     * Only these two controls are disabled while the layout animates; the submit button keeps its
     * own validation-driven enabled flag.
     */
    private fun getButtonsToToggle() = requireBinding().let { binding ->
        listOf(
            binding.toolbar.rightButton,
            binding.buttonUseInstead,
        )
    }

    /**
     * Used both for screen tracking and for the lockout logout event, so it must be called before
     * state changes if the old mode is wanted.
     */
    fun getAnalyticsScreen() =
        if (state == State.Pin) ContactDetailScreen.ContactMemberNumberPin else ContactDetailScreen.ContactMemberNumberPass

    /**
     * Backed by the shared view model, so the mode survives recreation of this fragment and is
     * visible to other screens in the same activity.
     */
    var state: State
        get() = sharedViewModel.state
        set(value) {
            sharedViewModel.state = value
        }

    /**
     * Every view here fades out and back in when the mode is toggled, including the toolbar's
     * right button.
     */
    private fun getAnimatedViews() = requireBinding().let { binding ->
        listOf(
            binding.toolbar.rightButton,
            binding.pinPasswordInputLayout,
            binding.topTextMessage,
            binding.buttonNext,
            binding.buttonUseInstead,
        )
    }

    // Valid PIN: More than three digits.
    // Valid Password: More than six characters.
    private fun isValidInput(pinOrPassword: String, state: State): Boolean {
        // With the length filters set in the layouts, a valid PIN is 4 to 8 digits and a valid
        // password is 7 to 50 characters; for example "1234" passes, "123" and "12a4" fail, and
        // "abcdef" fails while "abcdefg" passes.
        return when (state) {
            State.Pin -> pinOrPassword.length > 3 && TextUtils.isDigitsOnly(pinOrPassword)
            State.Password -> pinOrPassword.length > 6
        }
    }

    private fun logoutWithLockout(state: State) {
        // The lockout deep link is saved before logging out and restarting, so it can be read
        // after the restart; for the PIN mode the stored value ends in "/Pin/" followed by the
        // current location.
        val coordinator = AppCoordinator.getCoordinator()
        val location = AppEnvironment.getCurrent().property.location
        AppPreferences.putString(
            "deepLinkCurrent",
            "${BaseDeepLinks.InsideAppLoginLocked.link}/${state.name}/$location"
        )
        // The label takes the state's name, for example "Pin_lockout_popup", while the screen
        // comes from the shared state rather than the argument.
        AppCoordinator.getCoordinator()
            .getAnalyticsTracker()
            .trackEvent(
                getAnalyticsScreen(),
                EventName.logout,
                AnalyticsInfo(
                    action = "forced_logout",
                    label = "${state.name}_lockout_popup"
                )
            )
        // Logout happens before restart so the restarted app comes up signed out.
        coordinator.getNavigator().logout()
        coordinator.restart(null)

    }

    private fun finishActivity() {
        requireActivity().finish()
    }

    private fun navigateToForgotten(state: State) {
        when (state) {
            State.Pin -> getRouterEditDetails().navigateToResetPin()
            State.Password -> getRouterEditDetails().navigateToResetPassword()
        }
    }

    private fun onLoginSuccess(profile: MemberProfile) {
        // The progress indicator is shown here and only hidden when AML settings arrive in
        // observeAmlSettings, so it covers both steps of the login.
        getBaseActivityListener2().showOrHideProgress(true, null)
        sharedViewModel.onProfileLoaded(profile)
        // Only the last positional argument is set, to the upper-cased mode name such as "PIN" or
        // "PASSWORD"; the other fields stay null and the boolean stays false.
        val info = AnalyticsInfo(
            null, null, null, null, null, null, false, null, null, null, null, null,
            state.name.uppercase(Locale.getDefault())
        )
        AppCoordinator.getCoordinator().getAnalyticsTracker()
            .trackEvent(analyticsHelper.iScreenName, EventName.login, info)
        observeAmlSettings()
    }

    private fun observeAmlSettings() {
        // The observer is registered before the request is made so the result is not missed;
        // events with null data are ignored and leave the progress showing.
        sharedViewModel.amlStateEvent.observe(viewLifecycleOwner) { amlState ->
            if (amlState.getData() != null) {
                getBaseActivityListener2().showOrHideProgress(false, null)
                getRouterEditDetails().navigateToContactMain()
            }
        }
        sharedViewModel.retrieveAmlSettings()
    }

    private fun animateViews(type: LoginOutcome, views: List<View>, endCallback: () -> Unit) {
        // LoginLocked fades views out from full to zero opacity and LoginCancelled fades them back
        // in, each over 500 ms.
        val animation = when (type) {
            LoginOutcome.LoginLocked -> AlphaAnimation(1.0f, 0.0f)
            LoginOutcome.LoginCancelled -> AlphaAnimation(0.0f, 1.0f)
        }
            .apply {
                duration = 500
                // fillAfter keeps the views at the final alpha, so faded-out views stay invisible
                // until the fade-in runs.
                fillAfter = true
            }
        // One animation instance is shared by all the views, and the callback is attached to that
        // instance.
        animation.setAnimationEndListener { endCallback() }

        views.forEach { view ->
            view.startAnimation(animation)
        }
    }

    private fun setInputTypeAndFocus(type: Int) {
        val binding = requireBinding()
        binding.pinPasswordInputField.apply {
            inputType = type
            // Applied after the input type so the text stays masked in both the PIN and password
            // modes.
            transformationMethod = PasswordTransformationMethod.getInstance()
            // Focus and keyboard are posted so they run after the current view changes have been
            // applied.
            post {
                requestFocus()
                KeyboardUtils.showKeyboard(this, requireContext())
            }
        }
    }

    private fun showPasswordLayout() {
        val binding = requireBinding()
        binding.toolbar.rightButton.text =
            ContentKey.DetailsEnterForgottenPassword.getLocalizedContent()
        binding.topTextMessage.text = ContentKey.DetailsEnterMessagePassword.getLocalizedContent()
        binding.pinPasswordInputLayout.hint = ContentKey.DetailsEnterHintPassword.getLocalizedContent()
        binding.buttonNext.text = ContentKey.DetailsEnterNext.getLocalizedContent()
        binding.buttonUseInstead.text = ContentKey.DetailsEnterUsePin.getLocalizedContent()
        // Passwords are capped at 50 characters; assigning the array replaces any earlier filter,
        // such as the PIN's cap of 8.
        binding.pinPasswordInputField.filters = arrayOf(InputFilter.LengthFilter(50))
        setInputTypeAndFocus(InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT)
    }

    private fun showPinLayout() {
        val binding = requireBinding()
        binding.toolbar.rightButton.text =
            ContentKey.DetailsEnterForgottenPin.getLocalizedContent()
        binding.topTextMessage.text = ContentKey.DetailsEnterMessagePin.getLocalizedContent()
        binding.pinPasswordInputLayout.hint = ContentKey.DetailsEnterHintPin.getLocalizedContent()
        binding.buttonNext.text = ContentKey.DetailsEnterNext.getLocalizedContent()
        binding.buttonUseInstead.text = ContentKey.DetailsEnterUsePassword.getLocalizedContent()
        // Caps the PIN at 8 digits, which sets the upper end of the range isValidInput accepts.
        binding.pinPasswordInputField.filters = arrayOf(InputFilter.LengthFilter(8))
        setInputTypeAndFocus(InputType.TYPE_NUMBER_VARIATION_PASSWORD or InputType.TYPE_CLASS_NUMBER)
    }

    private fun togglePinPasswordState() {
        // Flips the shared mode first, so setViewState, the layout chosen after fade-out and the
        // tracked screen all see the new mode.
        state = if (state == State.Pin) State.Password else State.Pin
        setViewState()
        analyticsHelper.trackScreen(getAnalyticsScreen())
    }

    private fun setViewState() {
        // Clearing is posted so it runs after the current click handling finishes; it also hides
        // the keyboard, which setInputTypeAndFocus later shows again.
        requireBinding().pinPasswordInputField.post {
            clearInputField()
        }
        // The toggle and forgotten buttons are disabled during the fade so the mode cannot be
        // flipped or a reset opened halfway through the change.
        setViewsEnabled(getButtonsToToggle(), false)
        animateViews(LoginOutcome.LoginLocked, getAnimatedViews()) {
            // The layout is swapped only once the fade-out has ended, so texts and input rules
            // change while the views are invisible.
            when (state) {
                State.Pin -> showPinLayout()
                State.Password -> showPasswordLayout()
            }
            animateViews(LoginOutcome.LoginCancelled, getAnimatedViews()) {  }
            // The buttons are re-enabled as soon as the fade-in starts, not when it ends.
            setViewsEnabled(getButtonsToToggle(), true)
        }
    }

    private fun clearInputField() = requireBinding().let { binding ->
        binding.pinPasswordInputField.setText("")
        KeyboardUtils.hideKeyboard(binding.pinPasswordInputField)
    }

    private fun setViewsEnabled(views: List<View>, enable: Boolean) {
        for (view in views) {
            view.isEnabled = enable
        }
    }

    private fun showTimeoutDialog() {
        val info =
            Pair(
                ContentKey.DetailsDialogTimeoutHeader.getLocalizedContent(),
                ContentKey.DetailsDialogTimeoutMessage.getLocalizedContent()
            )
        val coordinator =  AppCoordinator.getCoordinator()
        // The forced-logout event is sent as soon as the dialog is built, before the member sees
        // or acknowledges it.
        coordinator.getAnalyticsTracker().trackEvent(
            analyticsHelper.iScreenName,
            EventName.logout,
            AnalyticsInfo(action = "forced_logout_edit_feature")
        )
        // The popup tracking result is reused so the button tap is recorded against the same popup
        // with the tapped text as item name.
        val dialog = analyticsHelper.trackPopUp("edit_details_timeout_app")
        FullCustomDialog.Builder()
            .setTitle(info.first)
            .setMessage(info.second)
            .setButtonText(getString(R.string.ok_button))
            .setButtonAction {
                analyticsHelper.trackEvent(dialog.withItemName(it.getTextOrEmpty()))
                Logger.debug("Ok, took too long: ${it.getTextOrEmpty()}")
            }
            .build().show(requireContext())
    }

    private fun showUnableToProceedDialog() {
        val analyticsInfo = analyticsHelper.trackPopUp("unable_to_proceed")
        FullCustomDialog.Builder()
            .setTitle(ContentKey.DetailsErrorDialog400Title.getLocalizedContent())
            .setMessage(ContentKey.DetailsErrorDialogPleaseTryAgainLater.getLocalizedContent())
            .setButtonText(getString(R.string.ok_button))
            .setButtonAction {
                analyticsHelper.trackEvent(analyticsInfo.withItemName(it.getTextOrEmpty()))
                Logger.debug("Ok, after common error")
            }
            .build().show(requireContext())
    }

    private fun showWrongCredentialsDialog(state: State) {
        // Each mode gets its own header, message and popup name, so analytics can tell an
        // incorrect PIN from an incorrect password.
        val (header, message, screen) = if (state ==  State.Pin) {
                Triple(
                    ContentKey.DetailsDialogIncorrectPinHeader.getLocalizedContent(),
                    ContentKey.DetailsDialogIncorrectPinMessage.getLocalizedContent(),
                    "incorrect_pin_popup",
                )
        } else {
            Triple(
                ContentKey.DetailsDialogIncorrectPasswordHeader.getLocalizedContent(),
                ContentKey.DetailsDialogIncorrectPasswordMessage.getLocalizedContent(),
                "incorrect_password_popup",
            )
        }

        val analyticsInfo = analyticsHelper.trackPopUp(screen)
        FullCustomDialog.Builder()
            .setTitle(header)
            .setMessage(message)
            .setButtonText(getString(R.string.ok_button))
            .setButtonAction {
                analyticsHelper.trackEvent(analyticsInfo.withItemName(it.getTextOrEmpty()))
                Logger.debug("Ok, after wrong credentials")
            }
            .build().show(requireContext())
    }
}
