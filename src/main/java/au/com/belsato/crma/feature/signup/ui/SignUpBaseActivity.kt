/*
 * Hosts the sign-up navigation flow: it inflates the sign-up graph itself, picks the start screen
 * from the build type and any deep-link query text, then installs the graph. It also watches the
 * shared view model's timer notification to jump to the timeout screen. It logs an outcome event
 * when destroyed.
 */
package au.com.belsato.crma.feature.signup.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import au.com.belsato.crma.BaseBindingActivity
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.databinding.SignupBaseActivityBinding
import au.com.belsato.crma.extensions.BuildTypes
import au.com.belsato.crma.feature.signup.SignupSharedViewModel
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import analytics2.AnalyticsEvents
import app.links.NavDirections as TimeoutDirections
import navigation.util.navigateSafely

class SignUpBaseActivity : BaseBindingActivity<SignupBaseActivityBinding>(SignupBaseActivityBinding::inflate) {

    private val viewModel: SignupSharedViewModel by viewModels()

    /**
     * Returns the activity-scoped instance, so every caller gets the same shared state.
     */
    fun getSignupViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_sign_up) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater = navController.navInflater
        // The graph is inflated by hand so its start destination can be changed before setGraph
        // installs it.
        val graph = inflater.inflate(R.navigation.nav_sign_up)

        val queryText = intent.getStringExtra("queries")
        val helper = DeepLinkQueryHelper(queryText)
        // This is true only when BuildTypes.DEBUG.value equals "production".
        val isDebugMode = "production" == BuildTypes.DEBUG.value
        if (isDebugMode && !helper.isLink()) {
            graph.setStartDestination(R.id.signUpChooseDebugScreensFragment)
        } else {
            graph.setStartDestination(R.id.signUpOnboardFragment)
        }
        // The intent extras become the start destination's arguments.
        navController.setGraph(graph, intent.extras)

        getSignupViewModel().timerNotification.observe(this) { notify ->
            if (notify)
                // A false emission does nothing.
                navHostFragment.navController.navigateSafely(TimeoutDirections.toTimeout())
        }
    }

    override fun onDestroy() {
        // The event is built from the shared view model's state before super.onDestroy runs.
        AnalyticsEvents.trackIdvOutcome(
            getSignupViewModel(),
            RegistrationScreen.SignUpInJoinScreen()
        )
        super.onDestroy()
    }
}
