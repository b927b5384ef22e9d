package au.com.belsato.crma.platform

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import au.com.belsato.crma.R
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.StartDeepLinkActivity
import au.com.belsato.crma.Tabs
import au.com.belsato.crma.testing.AppTest
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** P3: links open the app on their tab and screen, at start and while the main tabs run. */
class DeepLinkTest : AppTest() {

    private fun RootTabBarActivity.shown() =
        binding.bottomNavigationView.selectedItemId to (supportFragmentManager.findFragmentById(R.id.mainActivityNavigationFragment)
            as NavHostFragment).navController.currentDestination?.id

    @Test
    fun linksAtStartOpenTheirTab() {
        launch()
        signIn("10000001", "1357")

        val rewards = open(RootTabBarActivity::class.java, launch(Uri.parse("crma://rewards/dashboard")))
        assertEquals(Tabs.REWARDS.id to R.id.rewards_content_screen_new, rewards.shown())

        // A web link comes through Firebase Dynamic Links, which hands its data to the launcher.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.resort.example/rewards"))
            .setClassName(app, StartDeepLinkActivity::class.java.name)
        SafeParcelableSerializer.serializeToIntentExtra(
            DynamicLinkData(null, "https://www.resort.example/rewards", 0, 0L, null, null),
            web, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"
        )
        Robolectric.buildActivity(StartDeepLinkActivity::class.java, web).setup()
        val fromWeb = open(RootTabBarActivity::class.java, nextStarted("the web link's screen"))
        assertEquals(Tabs.REWARDS.id to R.id.rewards_content_screen_new, fromWeb.shown())

        // A link the app does not know lands on What's On.
        val unknown = launch(Uri.parse("crma://casino/tables"))
        assertEquals("crma://callaro/errorInner", unknown.dataString)
        assertEquals(Tabs.CALLARO.id, open(RootTabBarActivity::class.java, unknown).shown().first)
    }

    @Test
    fun runningTabsFollowANewLink() {
        launch()
        signIn("10000001", "1357")
        val tabs = Robolectric.buildActivity(RootTabBarActivity::class.java, launch()).setup()
        settle()
        for ((link, tab) in listOf("crma://notification" to Tabs.NOTIFICATION.id, "crma://info" to Tabs.INFO.id)) {
            tabs.newIntent(Intent(app, RootTabBarActivity::class.java).setData(Uri.parse(link)))
            settle()
            assertEquals(link, tab to tab, tabs.get().shown())
        }
    }
}
