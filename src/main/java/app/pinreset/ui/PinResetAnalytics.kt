/*
 * Reports pin-reset screens and taps to the analytics from AppCoordinator. Each public call reads
 * a session id from the activity-scoped PinResetViewModel and writes it into the chosen screen's
 * main field before logging, so the fragment must be attached to an activity. The screen comes
 * either from the fragment's type or, for contact-method screens, from login state and whether no
 * OTP was found.
 */
package app.pinreset.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import analytics3.AnalyticsName
import analytics3.CallToAction
import app.auth.PinResetViewModel
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.AnalyticsTracker
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.analytics.PinResetScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.info.pinReset.auth.EnterCodeFragment
import au.com.belsato.crma.info.pinReset.auth.FailurePageFragment
import au.com.belsato.crma.info.pinReset.auth.NewPinFragment
import au.com.belsato.crma.info.pinReset.auth.SelectContactFragment
import au.com.belsato.crma.info.pinReset.auth.SuccessPageFragment
import au.com.belsato.crma.info.pinReset.unauth.ChooseOtpChannelFragment
import au.com.belsato.crma.info.pinReset.unauth.ChoosePropertyFragment
import au.com.belsato.crma.info.pinReset.unauth.EnterMemberIdFragment
import au.com.belsato.crma.login.TroubleLoginFragment

object PinResetAnalytics{

    /**
     * The activity is the ViewModel owner, so every fragment in the flow shares one
     * PinResetViewModel, and the id is whatever getMainScreen returns.
     */
    fun getSessionId(fragment: Fragment): String?{
        return ViewModelProvider(fragment.requireActivity())[PinResetViewModel::class.java].getMainScreen()
    }

    /**
     * Fragment types not listed return null directly from the when, so apply never runs and
     * callers skip logging.
     */
    fun getScreenForFragment(fragment: Fragment, sessionId: String?): IScreenName? {
        return when (fragment) {
            is EnterCodeFragment -> PinResetScreen.EnterOTP.instance
            is EnterMemberIdFragment -> PinResetScreen.MemberNumber.instance
            is ChooseOtpChannelFragment -> PinResetScreen.ChooseOtpMethodBoth.instance
            is ChoosePropertyFragment -> PinResetScreen.ChooseProperty.instance
            is SelectContactFragment -> PinResetScreen.AuthChooseOtpMethod.instance
            is NewPinFragment -> PinResetScreen.CreateNewPIN.instance
            is SuccessPageFragment -> PinResetScreen.Success.instance
            is FailurePageFragment -> PinResetScreen.Failure.instance
            is TroubleLoginFragment -> PinResetScreen.TroubleLogging.instance
            else -> return null
        }.apply { main = sessionId }
    }

    /**
     * Unlike trackFragmentSelect, the screen here ignores the fragment's type and depends only on
     * login state and isNoOtpFound.
     */
    fun trackSelectContent(fragment: Fragment, isNoOtpFound: Boolean, name: AnalyticsName) {
        sendSelectContentEvent(
            selectOtpScreen(isNoOtpFound, sessionId = getSessionId(fragment)),
            name
        )
    }

    /**
     * Login state is checked first: a logged-in user gets AuthChooseOtpMethod even when
     * isNoOtpFound is true; otherwise true gives OnlyOneOtpMethodAvailable and false gives
     * ChooseOtpMethodBoth.
     */
    private fun selectOtpScreen(isNoOtpFound: Boolean, sessionId: String?): PinResetScreen {
        return when {
            AppCoordinator.Companion.getInstance().getUserSession().isLoggedIn() ->
                PinResetScreen.AuthChooseOtpMethod.instance
            isNoOtpFound ->
                PinResetScreen.OnlyOneOtpMethodAvailable.instance
            else ->
                PinResetScreen.ChooseOtpMethodBoth.instance
        }.apply { main = sessionId }
    }

    /**
     * Logs a selectContent event whose call-to-action text is the name's getRewValue result.
     */
    private fun sendSelectContentEvent(screen: IScreenName, analyticsName: AnalyticsName) {
        val info = AnalyticsInfo(
            ctaText = CallToAction.CTA(analyticsName.getRewValue()),
        )
        AppCoordinator.Companion.getInstance().getAnalytics()
            .logEvent(screen, EventName.selectContent, info)
    }

    fun trackFragmentSelect(fragment: Fragment, name: AnalyticsName) {
        getScreenForFragment(
            fragment = fragment,
            sessionId = getSessionId(fragment)
        )?.let {
            sendSelectContentEvent(it, name)
        }
    }

    /**
     * Returns the screen it logged so the caller can reuse it.
     */
    fun trackScreenView(fragment: Fragment, isNoOtpFound: Boolean): PinResetScreen{
        val pinResetScreen = selectOtpScreen(isNoOtpFound, getSessionId(fragment))
        AppCoordinator.Companion.getInstance().getAnalytics().logScreenView(
            pinResetScreen
        )
        return pinResetScreen
    }

    /**
     * Mutates the passed screen's main before logging it.
     */
    fun trackSubScreen(fragment: Fragment, subScreen: PinResetScreen){
        subScreen.main = getSessionId(fragment)
        AppCoordinator.Companion.getInstance().getAnalytics().logScreenView(
            subScreen
        )
    }

    /**
     * isError is sent as the isDeepLink flag of AnalyticsInfo, and nothing is tracked for unmapped
     * fragments.
     */
    fun trackScreenInfo(fragment: Fragment, isError: Boolean = false) {
        getScreenForFragment(fragment, getSessionId(fragment))?.let{
            AppCoordinator.Companion.getInstance().getAnalytics()
                .trackScreen(it, AnalyticsInfo(isDeepLink = isError))
        }
    }
}
