/*
 * Base class for onboarding screens that supplies the hosting activity's router and analytics
 * helpers. `trackScreen` stores the current screen and logs a screen view. `trackAction` then logs
 * actions against that stored screen, so subclasses call `trackScreen` first; until then actions
 * carry a null screen.
 */
package au.com.belsato.crma.onboarding.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.OnboardingScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.onboarding.NewOnBoardingActivity
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import router.OnBoardingRouter

abstract class OnboardingFragment<VB : ViewBinding>(
    inflaterView: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> VB
) : BaseViewBindingFragment<VB>(inflaterView) {

    protected val onboardingController: OnBoardingRouter
        get() = ((activity as NewOnBoardingActivity)).onBoardingRouter

    protected var analyticsScreen: OnboardingScreen? = null

    protected fun trackAction(action: String?) {
        val aInfo = AnalyticsInfo(action)
        AppCoordinator.instance().analytics().logAction(analyticsScreen, aInfo)
    }

    fun trackScreen(
        screenView: OnboardingScreen?,
        referrerScreenName: String? = null,
        formSubmission: Boolean = false
    ) {
        analyticsScreen = screenView
        val aInfo = AnalyticsInfo(
            null, null, null, null,
            null, referrerScreenName, formSubmission
        )
        AppCoordinator.instance().analytics().logScreen(screenView, aInfo)
    }
}
