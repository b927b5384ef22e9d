/*
 * A base fragment for the refresh screens that sets up screen analytics, back handling, a toolbar
 * with an optional Cancel action, tracked dialogs and one shared loading dialog. onViewCreated
 * tracks the screen, registers the back callback and builds the toolbar, in that order. Every
 * dialog goes through refreshDefaultDialog, which tracks the pop-up and then the button chosen
 * before it passes the result to the dialog's callback. The user repository comes from the hosting
 * RefreshActivity and feeds the session id and variant sent with the engagement-time event.
 */
package au.com.belsato.crma.feature.milerix.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.feature.milerix.ui.RefreshActivity
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.rewards.redesign.base.registerBackCallback
import au.com.belsato.crma.utility.LoadingDialog
import au.com.belsato.crma.utility.showSimpleDialog
import au.com.belsato.crma.view.CrownToolbarView
import au.com.belsato.crma.view.ToolbarStyle
import app.signup.model2.DialogData
import app.signup.model2.SignupDialogs
import analytics2.AnalyticsEvents
import logging.Logger
import viewmodel2.RegistrationNavigator
import feature.refresh.MileRixNavigator
import app.ui.idverification.IdVerificationStrings
import app.ui.buttons.ActivityToolbarStyle
import app.ui.buttons.RightButtonControl
import analytics3.AnalyticsTracker
import app.timer2.UserRepository

abstract class RefreshBaseFragment<VB : ViewBinding>(inflateView: (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB) :
    BaseViewBindingFragment<VB>(inflateView) {
    /**
     * Open so a subclass can supply its own tracker. The init callback reads this property only
     * when it runs, not when it is registered.
     */
    open val analyticsHelper: AnalyticsTracker = AnalyticsHelperBase()
    /**
     * Lazy because findNavController only works once the fragment sits in a navigation host, which
     * is not yet true while the fragment is being constructed.
     */
    protected val router by lazy {
        MileRixNavigator(findNavController())
    }
    /**
     * Null when the host activity is not a RefreshActivity.
     */
    val userRepository: UserRepository?
        get() = (requireActivity() as? RefreshActivity)?.userRepository
    /**
     * Read once on first use and then cached. If the repository or its id is missing at that
     * moment, the value stays "NA".
     */
    private val firebaseSessionId: String by lazy {
        userRepository?.getFirebaseSessionId() ?: "NA"
    }
    /**
     * Worked out again on each read: "2" only when isAttemptSecond returns true, and "1" when it
     * returns false or the repository is null.
     */
    private val refreshVariant: String
        get() = if (userRepository?.isAttemptSecond() == true) "2" else "1"

    private var pDialog: LoadingDialog? = null
    private var toolbar: RightButtonControl? = null

    /**
     * By default back is off and Cancel is on. Subclasses override these to change both the
     * toolbar and the back callback.
     */
    protected open val isBackAllowed: Boolean = false
    protected open val isCancelAllowed: Boolean = true

    init {
        // The engagement time arrives as it. The variant and session id are read when the callback
        // fires.
        setScreenTimeCallback {
            Logger.log("Engagement time -> $it")
            analyticsHelper.trackEvent(
                analyticsHelper.currentScreen, EventName.EngagementIDVReV,
                AnalyticsEvents.idvDurationInfo(
                    it,
                    refreshVariant,
                    firebaseSessionId,
                    analyticsHelper.currentScreen
                )
            )
        }
    }

    private fun navigateBackOrFinish() {
        // With no earlier entry on the back stack, the activity is finished instead of popping.
        if (findNavController().previousBackStackEntry == null) {
            requireActivity().finish()
        } else {
            findNavController().popBackStack()
        }
    }

    protected open fun makeToolbar() {
        // The toolbar is built only when the layout contains R.id.toolbar. Otherwise the field
        // becomes null.
        toolbar = view?.findViewById<CrownToolbarView>(R.id.toolbar)?.let {
            with(au.com.belsato.crma.view.ToolbarBuilder()) {
                setStyle(ToolbarStyle.SignUp)
                if (isBackAllowed) {
                    setOnBackClick { navigateBackOrFinish() }
                }
                if (isCancelAllowed) {
                    setRightButtonText("Cancel")
                    setOnRightButtonClick {
                        analyticsHelper.trackContentSelection("cancel")
                        // The confirm dialog is tracked with the suffix "cancel". Only a positive
                        // result records the Cancelled outcome, and it does so before finishing so
                        // the outcome is set first.
                        refreshDefaultDialog(
                            IdVerificationStrings.getDialogCancelToolbar().withCallback { result, _ ->
                                if (result) {
                                    RegistrationNavigator.setOutcomeResult(this@RefreshBaseFragment, RegistrationOutcomeResult.Cancelled)
                                    requireActivity().finish()
                                }
                            },
                            "cancel"
                        )
                    }
                }
                setActivityStyle(ActivityToolbarStyle.from(requireActivity()))
                build()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.trackScreen()
        // While isBackAllowed is false, this callback does nothing.
        registerBackCallback { if (isBackAllowed) navigateBackOrFinish() }
        makeToolbar()
    }

    /**
     * Lets a subclass write dialogData.showModal() in place of calling refreshDefaultDialog.
     */
    fun DialogData.showModal(analyticsSuffix: String = "modal", info: AnalyticsInfo? = null) =
        refreshDefaultDialog(this, analyticsSuffix, info)

    protected fun refreshDefaultDialog(data: DialogData, analyticsSuffix: String = "modal", info: AnalyticsInfo? = null) {
        analyticsHelper.trackScreenPopUp(analyticsSuffix, info)
        showSimpleDialog(
            data.title,
            data.message,
            data.positive?.buttonName,
            data.negative?.buttonName
        ) { result, button ->
            (if (result) data.positive else data.negative)?.let {
                analyticsHelper.trackPopUpSelection(it.itemName)
                data.callback?.invoke(result, it)
            }
        }
    }

    protected fun showProgressDialog(message: String = IdVerificationStrings.getProcessingWaitMessage()) {
        // An existing instance is reused, so message only takes effect when the dialog is created.
        if (pDialog == null) {
            pDialog = LoadingDialog(requireContext(), message)
            // The user cannot close the dialog with back or an outside tap. Only
            // dismissProgressDialog closes it.
            pDialog?.setCancelable(false)
            pDialog?.setCanceledOnTouchOutside(false)
        }
        pDialog?.show()
    }

    protected fun setProgressShowing(show: Boolean) {
        if (show) {
            showProgressDialog()
        } else {
            dismissProgressDialog()
        }
    }

    protected fun dismissProgressDialog() {
        // The dialog is cleared only while it is showing. A created but hidden dialog is kept and
        // reused by the next show.
        if ((pDialog?.isShowing == true)) {
            pDialog?.dismiss()
            pDialog = null
        }
    }

    fun dialogPermissionDenied(callback: (result: Boolean) -> Unit) {
        // The chosen button is dropped and only the boolean result reaches callback.
        refreshDefaultDialog(SignupDialogs.permission.withCallback { result, button -> callback(result) })
    }

    //region Members as the refresh screens name them

    /** The screen's analytics helper. */
    val analyticsTracker: AnalyticsTracker get() = analyticsHelper

    /** The flow's navigation (same as [router]). */
    protected val navigator: MileRixNavigator get() = router

    /**
     * Returns the same lazy router instance.
     */
    protected fun refreshNavigator(): MileRixNavigator = router

    /** Shows the dialog, tracked as a pop-up named [analyticsSuffix]. */
    fun showDialog(data: DialogData, analyticsSuffix: String = "modal") = refreshDefaultDialog(data, analyticsSuffix)

    /**
     * tag is used as the analytics suffix.
     */
    fun showDialogData(data: DialogData, tag: String = "modal") = refreshDefaultDialog(data, tag)

    /** The camera permission was refused: the permission dialog, whose result goes to [callback]. */
    fun showPermissionDeniedDialog(callback: (result: Boolean) -> Unit) = dialogPermissionDenied(callback)

    /**
     * Uses the default processing message.
     */
    protected fun showProgress() = showProgressDialog()

    protected fun hideProgress() = dismissProgressDialog()

    //endregion
}
