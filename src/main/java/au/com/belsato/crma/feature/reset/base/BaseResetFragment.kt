/*
 * Base fragment for the steps of the reset-password flow. It sends system back presses to the
 * step's handleBack, and sends actions, results and loading state to the hosting context cast to
 * ResetPasswordActionListener. It also logs analytics through AppCoordinator. The current screen
 * lives in analyticsScreen, or in a subclass's own screen and applyScreen. trackScreen stamps the
 * shared mainScreen onto that screen before logging it, and trackEvent and the cancel dialog log
 * against it. onCreate must run before any listener call, because actionListener is lateinit and
 * reading it earlier throws.
 */
package au.com.belsato.crma.feature.reset.base

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.navigation.fragment.findNavController
import app.resetpassword.ResetPasswordDialogContent
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.ResetPassword
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.feature.reset.ResetMessage
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.rewards.redesign.base.InflateView
import au.com.belsato.crma.rewards.redesign.base.registerBackCallback
import au.com.belsato.crma.utility.AppLogger
import au.com.belsato.crma.utility.FullCustomDialog
import au.com.belsato.crma.utility.cancelDialog
import resetresult.ResetCreateResult
import reset.ResetPasswordActionListener
import reset.ResetPasswordNavigator
import java.util.regex.Pattern

abstract class BaseResetFragment<VB : ViewBinding>(inflaterView: InflateView<VB>) : BaseViewBindingFragment<VB>(inflaterView) {

    /**
     * Back press handler
     */
    abstract fun handleBack()

    /**
     * The analytics screen of this step. A step either sets analyticsScreen or overrides screen
     * and applyScreen.
     */
    open var analyticsScreen: ResetPassword = ResetPassword.ChooseProperty

    /**
     * A subclass that overrides screen must also override applyScreen, or trackScreen's write is
     * never read back.
     */
    open val screen: ResetPassword get() = analyticsScreen

    open fun applyScreen(screen: ResetPassword) {
        analyticsScreen = screen
    }

    protected val tag_reset = "Reset_Password_TAG"

    /**
     * Built on first access, so findNavController runs only when a step first navigates, not when
     * the fragment is constructed.
     */
    val router by lazy { ResetPasswordNavigator(findNavController()) }

    companion object {
        /**
         * Shared by every instance of every subclass, so a value set from one step applies to the
         * whole flow.
         */
        private var mainScreen: String? = "Trouble_logging_in"
        fun setMainScreen(mainScreen: String?) {
            this.mainScreen = mainScreen
        }
    }

    private lateinit var actionListener: ResetPasswordActionListener

    fun dispatchAction() {
        actionListener.onAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must implement ResetPasswordActionListener, otherwise this cast throws
        // ClassCastException in onCreate.
        actionListener = context as ResetPasswordActionListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerBackCallback {
            handleBack()
            AppLogger.logDebug(tag_reset, "systemBackPressedCallback")
        }
    }

    /**
     * Generic cancel dialog for the reset flow, with analytics
     */
    protected fun cancelButtonDialogAnalytics(value: String? = "cancel") {
        // Sets main on ResetPassword.CancelDialog itself before it is logged.
        val cancelDialogScreen = ResetPassword.CancelDialog.apply {
            main = mainScreen
        }
        // The tapped value is logged against the current step screen before the dialog opens.
        trackEvent(value)
        AppCoordinator.instance.analytics.logSelectContent(cancelDialogScreen)
        cancelDialog(ContentKey.DetailsCancelDialogMessage.localizedContent) { cancel, choice ->
            AppCoordinator.instance.analytics.logContentSelection(
                cancelDialogScreen,
                AnalyticsInfo(itemName = choice)
            )
            // Comparing with true makes a null answer count as staying. Staying logs the step's
            // screen view again through trackScreen.
            if (cancel == true) {
                dispatchAction()
            } else {
                trackScreen(screen)
            }
        }
    }

    protected fun hasMinLength(text: String?, minLength: Int): Boolean {
        // A null text counts as length 0, so null passes when minLength is 0 and fails when it is
        // 1, while "abc" passes when it is 3.
        return (text?.length ?: 0) >= minLength
    }

    protected fun matchesPattern(text: String?, pattern: Pattern): Boolean {
        // Uses find, so any matching substring passes: a pattern of [0-9] accepts "abc1". A null
        // text is false.
        return text != null && pattern.matcher(text).find()
    }

    /**
     * Make error dialog with
     * one CTA and callback
     */
    protected fun makeErrorDialogWithOneCTA(
        dialogData: ResetPasswordDialogContent,
        dialogResultCallback: ((Boolean) -> Unit)? = null
    ) {
        val fullCustomDialog = FullCustomDialog.Builder()
            .title(dialogData.title)
            .message(dialogData.text)
            .button(dialogData.cta.uppercase())
            .onConfirm { dialogResultCallback?.invoke(true) }
            .onDismiss { dialogResultCallback?.invoke(false) }
            .build()
        fullCustomDialog.show(requireContext())
    }

    /**
     * Dispatch result event to parent(hosting) activity
     */
    protected fun dispatchResult(success: Boolean, message: ResetMessage) {
        actionListener.onResult(success, message)
    }

    protected fun trackScreen(screen: ResetPassword, status: String? = null) {
        // Stamps mainScreen on the argument and stores it through applyScreen. It then logs
        // this.screen, which is whatever applyScreen left there.
        screen.main = mainScreen
        applyScreen(screen)
        AppCoordinator.instance.analytics.logViewItem(
            this.screen,
            AnalyticsInfo(status = status)
        )
    }

    protected fun trackEvent(value: String?) {
        AppCoordinator.instance.analytics.logContentSelection(screen, AnalyticsInfo(itemName = value))
    }

    protected fun trackCreateResult(state: ResetCreateResult) {
        screen
        // Failure is checked first, so a state that is both failed and loading logs "Failure". A
        // state with no flag set logs a null status.
        val status = when {
            state.isFailure -> "Failure"
            state.isLoading -> "Loading"
            state.isSuccess -> "Successfull"
            else -> null
        }
        AppCoordinator.instance.analytics.logViewItem(
            this.screen,
            AnalyticsInfo(status = status)
        )
    }

    /**
     * Inside this extension, requireContext resolves to the receiver fragment, and the one
     * resolved color becomes a single-state ColorStateList.
     */
    protected fun Fragment.getColorStateList(colorId: Int) : ColorStateList {
        return ColorStateList.valueOf(ContextCompat.getColor(requireContext(), colorId))
    }

    //region The names the reset steps use for the members above

    /**
     * Leaving the flow from a step (its close or back): the cancel dialog asks first.
     */
    protected fun navigateBack() = cancelButtonDialogAnalytics()

    /**
     * onBack and closeResetFlow both open the cancel dialog with the item name "cancel".
     */
    protected fun onBack() = navigateBack()

    protected fun closeResetFlow() = navigateBack()

    /**
     * showScreen, initScreen and setupAnalytics behave the same as trackScreen.
     */
    protected fun showScreen(screen: ResetPassword) = trackScreen(screen)

    protected fun initScreen(screen: ResetPassword) = trackScreen(screen)

    protected fun setupAnalytics(screen: ResetPassword) = trackScreen(screen)

    /**
     * The host's loading indicator and message while a request runs.
     */
    protected fun applyLoadingFlow(isShow: Boolean, message: ResetMessage?) = actionListener.showLoading(isShow, message)

    protected fun showDialog(
        dialogData: ResetPasswordDialogContent,
        dialogResultCallback: ((Boolean) -> Unit)? = null
    ) = makeErrorDialogWithOneCTA(dialogData, dialogResultCallback)

    protected fun showState(dialogData: ResetPasswordDialogContent) = showDialog(dialogData)

    protected fun showStateWithCallback(
        dialogData: ResetPasswordDialogContent,
        dialogResultCallback: (Boolean) -> Unit
    ) = showDialog(dialogData, dialogResultCallback)

    protected fun isLengthValid(text: String?, minLength: Int) = hasMinLength(text, minLength)

    /**
     * Checks length only, with no character rules.
     */
    protected fun validatePassword(text: String?, minLength: Int) = hasMinLength(text, minLength)

    protected val resetTag: String get() = tag_reset

    protected fun resolveColor(colorId: Int): ColorStateList = getColorStateList(colorId)

    /**
     * The main screen the flow's analytics screens are reported under.
     */
    fun setResetTag(mainScreen: String?) = setMainScreen(mainScreen)

    //endregion
}
