package au.com.belsato.crma.platform

import android.view.View
import androidx.navigation.findNavController
import au.com.belsato.crma.R
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.Tabs
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.testing.AppTest
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * P4: a member's main tabs, each opening its screen, with their badges. The app
 * reads its remote config objects once per process: this class has a sandbox (a fresh app) of its own.
 */
@Config(instrumentedPackages = ["au.com.belsato.crma.platform.sandbox"])
class MainTabsTest : AppTest() {

    @Test
    fun memberTabsOpenTheirScreensAndShowBadges() {
        FirebaseRemoteConfig.getInstance().run {
            setFetchedValues(mapOf(
                "feature_object_cashless_sydney" to """{"EnableWalletFeature":true,"EnableBeltaZaChipsOption":false,"BiometricCheckDelay":2}""",
                "feature_object_PAS" to """{"Melbourne":{"ShowPASFeature":true,"ShowPASRewardsCard":true}}"""))
            fetchAndActivate()
        }
        launch()
        signIn()
        val tabs = open(RootTabBarActivity::class.java, launch())
        val bar = tabs.binding.bottomNavigationView
        assertEquals(listOf("What’s On", "Rewards", "Wallet", "Inbox", "Info"),
            (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })

        val nav = tabs.findNavController(R.id.mainActivityNavigationFragment)
        for ((tab, screen) in listOf(Tabs.REWARDS.id to R.id.rewards_content_screen_new, Tabs.WALLET.id to R.id.wallet_screen_main,
                Tabs.NOTIFICATION.id to Tabs.NOTIFICATION.id, Tabs.INFO.id to Tabs.INFO.id, Tabs.CALLARO.id to Tabs.CALLARO.id)) {
            bar.findViewById<View>(tab).performClick()
            settle()
            assertEquals(tab to screen, bar.selectedItemId to nav.currentDestination?.id)
        }

        // Rewards: Alice's one reward; Info: one statement not collected (loaded as the statements
        // screen loads them). The Inbox badge: inbox/InboxTest.
        runBlocking { AppCoordinator.shared.pasStatements().fetchData() }
        waitFor("the badges") { listOf(Tabs.REWARDS, Tabs.INFO).map { bar.getBadge(it.id)?.number } == listOf(1, 1) }
        assertEquals(null, bar.getBadge(Tabs.WALLET.id))
    }
}
