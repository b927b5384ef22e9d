/*
 * Hosts the onboarding navigation graph and implements ProgressDialogView for it. onCreate must
 * run before the router, navController or navHost are used, because all three are lateinit; it
 * inflates the graph, forces the start destination and hands the controller to OnBoardingRouter.
 * onDismiss goes back a page on the start screen, pops the back stack elsewhere, and finishes the
 * activity when nothing is left to pop.
 */
package au.com.belsato.crma.onboarding

import android.os.Bundle
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import au.com.belsato.crma.BaseActivity
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.databinding.ActivityOnboardingNewBinding
import au.com.belsato.crma.onboarding.start.NewHomeOnboardingFragment
import router.OnBoardingRouter
import app.navigation6.ProgressDialogView
import app.navigation6.ScreenMessage

class NewOnBoardingActivity :
    BaseActivity<ActivityOnboardingNewBinding>(ActivityOnboardingNewBinding::inflate),
    ProgressDialogView {
    lateinit var onBoardingRouter: OnBoardingRouter
    private var isProgressShow = false
    private lateinit var navController: NavController
    private lateinit var navHost: NavHostFragment
    fun setProgressShow(show: Boolean) {
        isProgressShow = show
    }

    /**
     * All three arguments are ignored; the activity always finishes with the navigation pop
     * animation.
     */
    override fun closePressed(
        customMessage: String?,
        screen: IScreenName?,
        force: Boolean
    ) {
        super.finish()
        ActivityNavigator.applyPopAnimationsToPendingTransition(this)
    }



    override fun onDismiss() {
        when (navHost.navController.currentDestination?.id) {
            R.id.startOnboardFragment -> {
                // The cast assumes the primary navigation fragment is a NewHomeOnboardingFragment
                // whenever the start destination is shown.
                navHost.childFragmentManager.primaryNavigationFragment?.let {
                    (it as NewHomeOnboardingFragment).goToPreviousPage()
                }
            }

            else -> {
                if (!navController.popBackStack()) {
                    closePressed(null, null, false)
                }
            }
        }
    }

    /**
     * Only the flag is recorded; the message is not used.
     */
    override fun showOrHideProgress(show: Boolean, message: ScreenMessage) {
        setProgressShow(show)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navHost =
            supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        val navGraph = navController.navInflater.inflate(R.navigation.nav_onboarding_new)
        // The start destination is set before the graph is assigned, because assigning the graph
        // navigates to its start destination.
        navGraph.setStartDestination(R.id.startOnboardFragment)
        navController.graph = navGraph
        onBoardingRouter= OnBoardingRouter(navController)
    }
}
