package au.com.belsato.crma.rewards

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.belsato.crma.R
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.Tabs
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.PointAndCreditHolder
import au.com.belsato.crma.testing.AppTest
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import server.BackendServer
import java.nio.file.Path

/**
 * Shared set-up of the Rewards tests: the main tabs signed in (or as a guest), the Rewards tab
 * picked from the bottom bar, its navigation and the rows of its lists. A tall screen, so that
 * whole lists are laid out.
 */
@Config(qualifiers = "w400dp-h4000dp")
abstract class RewardsTestBase : AppTest() {

    lateinit var tabs: RootTabBarActivity

    /** Opens the main tabs, signed in as [upn] (or as a guest when [upn] is null). */
    fun openTabs(upn: String? = "10000001", pin: String = "1357"): RootTabBarActivity {
        launch()
        if (upn != null) signIn(upn, pin)
        tabs = open(RootTabBarActivity::class.java, Intent(app, RootTabBarActivity::class.java))
        return tabs
    }

    val nav: NavController
        get() = (tabs.supportFragmentManager.findFragmentById(R.id.mainActivityNavigationFragment) as NavHostFragment).navController

    val current: Fragment?
        get() = tabs.supportFragmentManager.findFragmentById(R.id.mainActivityNavigationFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Selects the Rewards tab as a user taps it, and waits for the screen it routes to. */
    fun selectRewards(expected: Int) {
        tabs.binding.bottomNavigationView.selectedItemId = Tabs.REWARDS.id
        waitForDestination(expected)
    }

    /** Signs Alice in, opens the Rewards tab and waits for her points to load. */
    fun openDashboard() {
        openTabs()
        selectRewards(R.id.rewards_content_screen_new)
        row<PointAndCreditHolder>()
    }

    fun waitForDestination(id: Int) =
        waitFor("the screen ${tabs.resources.getResourceEntryName(id)} (at ${nav.currentDestination?.displayName})") {
            nav.currentDestination?.id == id && current?.view != null
        }

    /** Taps [id] in the current screen and waits for the screen [destination]. */
    fun tapTo(view: View, destination: Int) {
        view.performClick()
        waitForDestination(destination)
        settle()
    }

    val dashboard: RecyclerView get() = tabs.findViewById(R.id.rewards_main_recycler)

    /** Pulls the dashboard down, as a user's swipe ends (the layout's own refresh listener). */
    fun pullToRefresh() {
        val refresh = tabs.findViewById<SwipeRefreshLayout>(R.id.rewards_swipe_to_refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Stops the stand-in back end, runs [whileDown], and starts it afresh on the same ports (sessions forgotten), from [seed] if given. */
    fun restartServer(seed: Path? = null, whileDown: () -> Unit = {}) {
        val port = server.port()
        val tlsPort = server.tlsPort()
        server.stop()
        try {
            whileDown()
        } finally {
            server = BackendServer.start(port, tlsPort, seed)
            server.trustAlgoliaCertificate()
        }
    }

    /** The first row of the dashboard (or [list]) held by a [T], laid out on screen. */
    inline fun <reified T : RecyclerView.ViewHolder> row(crossinline list: () -> RecyclerView = { dashboard }): T {
        var found: T? = null
        waitFor("a ${T::class.java.simpleName} row") {
            val recycler = list()
            (0 until (recycler.adapter?.itemCount ?: 0)).firstNotNullOfOrNull {
                recycler.findViewHolderForAdapterPosition(it) as? T
            }?.also { found = it } != null
        }
        return found!!
    }

    /** Whether the current screen shows all of [texts]. */
    fun shows(vararg texts: String): Boolean = texts(tabs).let { seen -> texts.all { it in seen } }

    fun assertShows(vararg expected: String) {
        val seen = texts(tabs)
        assertTrue("expected $expected among $seen", expected.all { it in seen })
    }
}
