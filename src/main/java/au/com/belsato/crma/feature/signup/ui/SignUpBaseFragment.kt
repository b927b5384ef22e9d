/*
 * Base class for sign-up screens that ties together a lazily built navigator, an activity-scoped
 * shared view model, analytics tracking, toolbar setup, modal dialogs and one loading dialog. When
 * the view is created, the fragment tracks the screen, registers back handling and styles the
 * toolbar. The toolbar's Cancel button leads to a confirmation dialog that publishes a Cancelled
 * outcome and finishes the activity. Every modal goes through showDefaultModalDialog, which tracks
 * the popup, shows it and sends the clicked button back to the DialogData callback. The pDialog
 * field is shared by the show and dismiss helpers, and onStop closes any loading dialog that is
 * still showing.
 */
package au.com.belsato.crma.feature.signup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.feature.signup.SignupSharedViewModel
import au.com.belsato.crma.feature.signup.data.DialogAction
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.rewards.redesign.base.registerBackCallback
import au.com.belsato.crma.utility.LoadingDialog
import au.com.belsato.crma.utility.showSimpleDialog
import au.com.belsato.crma.view.CrownToolbarView
import au.com.belsato.crma.view.ToolbarStyle
import analytics2.AnalyticsEvents
import analytics3.AnalyticsTracker
import app.signup.model2.DialogData
import app.signup.model2.SignupDialogs
import app.ui.buttons.ActivityToolbarStyle
import app.signup.util.isNonSignupFragment
import app.signup.util.isNotResultFragment
import app.signup.util.publishOutcome
import logging.Logger
import signup.nav.SignupNavigator
import verification2.goToSettingsPermission
import verification2.runIfTrue

/**
 * Subclasses pass their binding's inflate function. The toolbar is styled only if the inflated
 * view contains a CrownToolbarView with id signupToolbar; otherwise the toolbar chain does
 * nothing.
 */
abstract class SignUpBaseFragment<VB : ViewBinding>(
    inflateView: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseViewBindingFragment<VB>(inflateView) {

    /**
     * Built on first access, so it must not be read before the fragment can resolve its
     * NavController.
     */
    protected val router by lazy { SignupNavigator(findNavController()) }
    /**
     * Returns the same navigator instance as router.
     */
    protected val presenter get() = router
    protected val provider by lazy { AppCoordinator.getAppComponent().getRemoteGateway() }
    val sharedViewModel: SignupSharedViewModel by activityViewModels()
    private var alertDialog: AlertDialog? = null
    private var pDialog: LoadingDialog? = null
    /**
     * Resolved once and cached. It falls back to "NA" when the host is not a SignUpBaseActivity or
     * has no view model.
     */
    private val sessionId: String by lazy {
        (requireActivity() as? SignUpBaseActivity)?.getSignupViewModel()?.sessionId ?: "NA"
    }
    /**
     * Read on every call, unlike sessionId. It returns "2" only when isFlowAttemptSecond is true,
     * and "1" otherwise, including when the host is not a SignUpBaseActivity.
     */
    private fun getFlowType(): String {
        val activity = requireActivity() as? SignUpBaseActivity
        return if (activity?.getSignupViewModel()?.isFlowAttemptSecond == true) "2" else "1"
    }

    /**
     * The engagement callback reads this property each time it runs instead of capturing it at
     * construction.
     */
    open val analyticsHelper: AnalyticsTracker = AnalyticsHelperBase()

    /**
     * Here setting up callback for tracking engage time of specific flow
     */
    init {
        // Each reported duration is logged and tracked as EngagementSignUp under the current
        // screen name, with the flow attempt and session id.
        setScreenTimeCallback { duration ->
            Logger.info("Engagement time -> $duration")
            analyticsHelper.trackEvent(
                analyticsHelper.currentScreen,
                EventName.EngagementSignUp,
                AnalyticsEvents.idvDurationInfo(
                    duration = duration,
                    flowAttemptCount = getFlowType(),
                    sessionId = sessionId,
                    screenName = analyticsHelper.currentScreen
                )
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops a loading dialog from staying on screen after the fragment is no longer visible.
        dismissProgressDialog()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.trackScreen()
        // A back press calls navigateBack only when isNonSignupFragment is true.
        registerBackCallback {
            if (isNonSignupFragment()) {
                navigateBack()
            }
        }
        // Runs after super.onViewCreated because setupToolbar looks the toolbar up in the
        // fragment's view.
        setupToolbar()
    }


    protected fun dismissProgressDialog() {
        // Dismisses and clears the field only when the dialog is showing; a hidden instance is
        // kept and reused by showProgressDialog.
        pDialog?.takeIf { it.isShowing }?.let {
            it.dismiss()
            pDialog = null
        }
    }

    open fun setupToolbar() {
        val toolbar = view?.findViewById<CrownToolbarView>(R.id.signupToolbar)
        toolbar?.ToolbarBuilder()
            ?.setStyle(ToolbarStyle.SignUp)
            ?.apply {
                // The home button is wired only on the same fragments that allow back navigation.
                if (isNonSignupFragment()) {
                    onHomeClick {
                        navigateBack()
                    }
                }
                // Result screens get no Cancel action.
                if (isNotResultFragment()) {

                    setRightTitle("Cancel").onRightClick {
                        analyticsHelper.trackContentSelection("cancel")
                        showCancelDialog()
                    }

                }
            }
            ?.setActivityStyle(ActivityToolbarStyle.from(requireActivity()))
            ?.build()
    }

    /**
     * Calls when user click on cancel
     */
    open fun showCancelDialog() {
        // Only acceptance cancels the flow; declining just closes the dialog.
        SignupDialogs.exitToolbar.withCallback { isAccept, _ ->
            if (!isAccept) return@withCallback
            publishOutcome(RegistrationOutcomeResult.Cancelled)
            requireActivity().finish()
        }.showModal("cancel")
    }


    /**
     * Set visibility of the progress dialog
     * @param visible set true to show, false to hide the progress dialog
     */
    protected fun setProgressVisible(visible: Boolean) {
        if (visible) {
            showProgressDialog()
        } else {
            dismissProgressDialog()
        }
    }

    /**
     * A common alert dialog both positive and negative button for take an action from customer
     * @receiver contains details about the dialog
     * @param analyticsSuffix tracked screen popup for analytics
     */
    fun DialogData.showModal(analyticsSuffix: String = "modal", info: AnalyticsInfo? = null) {
        showDefaultModalDialog(this, analyticsSuffix, info)
    }

    /**
     * Shows [dialog] as a modal, tracked under [tag].
     */
    @JvmName("showModalOf") fun showModal(dialog: DialogData, tag: String = "modal", analyticsInfo: AnalyticsInfo? = null) {
        dialog.showModal(tag, analyticsInfo)
    }

    fun showDialog(dialog: DialogData, tag: String = "modal", analyticsInfo: AnalyticsInfo? = null) {
        dialog.showModal(tag, analyticsInfo)
    }

    private fun showDefaultModalDialog(data: DialogData, name: String, info: AnalyticsInfo?) {
        // The popup is tracked before the dialog is shown, even if it is never answered.
        analyticsHelper.trackScreenPopUp(name, info)

        showSimpleDialog(
            title = data.title,
            message = data.message,
            positive = data.positive?.buttonName,
            negative = data.negative?.buttonName,
        ) { positive, clickText ->

            val action = DialogAction.entries.find { it.buttonName == clickText }!!
            // The clicked text must equal some DialogAction buttonName, or the !! above throws a
            // NullPointerException.
            analyticsHelper.trackPopUpSelection(action.itemName)

            // A positive click with no callback finishes the activity, while a negative click with
            // no callback does nothing.
            if (positive) {
                data.callback?.let {
                    it.invoke(true, action)
                } ?: requireActivity().finish()
            } else {
                data.callback?.invoke(false, action)
            }
        }
    }

    /**
     * Navigates back within the sign-up flow
     */
    fun navigateBack() {
        router.navigateBack()
    }

    /**
     * A common alert for permission
     * @param settings handles the user's choice; when null, a positive answer opens the
     * application settings and a negative one finishes the activity
     */
    fun dialogPermissionDenied(settings: ((Boolean) -> Unit)? = null) {
        // A supplied handler receives the choice; otherwise a positive answer opens the settings
        // screen and a negative one finishes the activity.
        SignupDialogs.permission.withCallback { positive, _ ->
            settings?.let { handle -> handle.invoke(positive) } ?: positive.runIfTrue(
                trueAction = this::goToSettingsPermission, falseAction = requireActivity()::finish)
        }.showModal()
    }

    protected fun showProgressDialog(message: String = "This is taking a minute...") {
        // The dialog is created once and reused, so the message applies only on first creation.
        // For example, a later call with "Saving" still shows "This is taking a minute...".
        if (pDialog == null) {
            pDialog = LoadingDialog(requireContext(), message).apply {
                // Not cancellable and ignores outside touches, so only dismissProgressDialog can
                // close it.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        }
        pDialog?.show()
    }
}
