/*
 * Hosts the refresh journey's navigation. onCreate publishes a user model built from the upn
 * extra, then either inflates one of two nav graphs or restores the saved controller state.
 * startTimer runs a timer from the configured timeout and navigates to the timeout screen when it
 * emits. Navigation state round-trips under the key nav_state.
 */
package au.com.belsato.crma.feature.milerix.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.links.TimeoutNavDirections
import app.timer2.observeOnce
import app.timer2.TimerWorkScheduler
import app.timer2.UserRepository
import app.util.TimeUtils
import analytics2.AnalyticsEvents
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.databinding.RefreshActivityBinding
import au.com.belsato.crma.extensions.BuildTypes
import au.com.belsato.crma.extensions.showDebugToast
import au.com.belsato.crma.feature.milerix.domain.RefreshUserState.RefreshUserModel
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.util.navigateSafely
import logging.Logger

@AndroidEntryPoint
class RefreshActivity : HiltRefreshBaseActivity(
    RefreshActivityBinding::inflate
) {
    @Inject
    lateinit var userRepository: UserRepository
    /**
     * Read from app config on every access, not cached.
     */
    private val refreshTimeout: Int
        get() = AppCoordinator.instance().dependencies().refreshConfig().reverificationMelbourne.reverificationJourneyTimeout

    private val timeWorker: TimerWorkScheduler by lazy { TimerWorkScheduler() }

    /**
     * Looks up the host again on each call; the unchecked cast throws if refresh_container holds
     * another fragment type.
     */
    private fun goToTimeoutFragment(it: Unit) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.refresh_container) as NavHostFragment
        navHostFragment.navController.navigateSafely(
            TimeoutNavDirections.toRefreshTimeoutFragment()
        )
        Logger.log("goToTimeoutFragment: toast")
        showDebugToast("Timer done toast")
    }

    fun startTimer() {
        Logger.log("runTimerLiveData start")
        val liveData = timeWorker.runTimer(TimeUtils.longMinutesToMillis(refreshTimeout.toLong()))
        // The activity is the lifecycle owner; an emission leads to the timeout screen plus a
        // debug toast.
        liveData.observeOnce(this) {
            goToTimeoutFragment(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.refresh_container) as NavHostFragment

        // Either extra may be null; a missing upn becomes an empty string below.
        val jsonString = intent.getStringExtra("queries")
        val upn = intent.getStringExtra("upn")
        val deepLinkQueryHelper = DeepLinkQueryHelper(jsonString)

        val isLink = deepLinkQueryHelper.isLink()
        val isDebug = BuildTypes.DEBUG.value == "production"

        // Runs on lifecycleScope, so the emission is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            userRepository.emitUserState(RefreshUserModel(upn ?: ""))
        }

        // A new graph is set when there is no saved state or it lacks nav_state, with the intent
        // extras as start arguments; otherwise the saved controller state is restored.
        if (savedInstanceState == null || savedInstanceState.containsKey("nav_state") == false) {
            // The debug graph is used only when isDebug is true and the queries are not a link.
            val graph = if (isDebug && !isLink) {
                navHostFragment.navController.navInflater
                    .inflate(R.navigation.debug_nav_idv_refresh)
            } else {
                navHostFragment.navController.navInflater
                    .inflate(R.navigation.nav_idv_refresh)
            }
            navHostFragment.navController.setGraph(graph, intent.extras)
        } else {
            navHostFragment.findNavController().restoreState(savedInstanceState.getBundle("nav_state"))
        }
    }

    override fun onDestroy() {
        // Tracked before super.onDestroy.
        AnalyticsEvents.trackIdvOutcome(userRepository, ReverificationScreen.Start())
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.refresh_container) as? NavHostFragment
        // The as? cast and ?. calls skip the restore when no host is found.
        navHostFragment?.navController?.restoreState(savedInstanceState.getBundle("nav_state"))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.refresh_container) as? NavHostFragment
        outState.putBundle("nav_state", navHostFragment?.navController?.saveState())
    }
}
