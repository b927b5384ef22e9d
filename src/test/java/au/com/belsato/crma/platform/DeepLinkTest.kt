package au.com.belsato.crma.platform

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import au.com.belsato.crma.R
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.RootTabBarViewModel
import au.com.belsato.crma.StartDeepLinkActivity
import au.com.belsato.crma.Tabs
import au.com.belsato.crma.feature.contact.base.ContactActivity
import au.com.belsato.crma.feature.reset.ResetCredentialActivity
import au.com.belsato.crma.info.pinReset.PinResetActivity
import au.com.belsato.crma.primer.PrimerPermissionActivity
import au.com.belsato.crma.testing.AppTest
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** P3: links open the app on their tab and screen, at start and while the main tabs run. */
class DeepLinkTest : AppTest() {

    private fun RootTabBarActivity.nav() =
        (supportFragmentManager.findFragmentById(R.id.mainActivityNavigationFragment) as NavHostFragment).navController

    private fun RootTabBarActivity.shown() = binding.bottomNavigationView.selectedItemId to nav().currentDestination?.id

    @Test
    fun linksAtStartOpenTheirTab() {
        launch()
        signIn("10000001", "1357")

        val rewards = open(RootTabBarActivity::class.java, launch(Uri.parse("crma://rewards/dashboard")))
        assertEquals(Tabs.REWARDS.id to R.id.rewards_content_screen_new, rewards.shown())

        val fromWeb = open(RootTabBarActivity::class.java, webLink("https://www.resort.example/rewards"))
        assertEquals(Tabs.REWARDS.id to R.id.rewards_content_screen_new, fromWeb.shown())

        // A lone percent sign in the query is kept as it is; the link still opens its tab.
        val percent = open(RootTabBarActivity::class.java, launch(Uri.parse("crma://rewards/dashboard?ref=100%")))
        assertEquals(Tabs.REWARDS.id to R.id.rewards_content_screen_new, percent.shown())

        // A link the app does not know lands on What's On.
        val unknown = launch(Uri.parse("crma://casino/tables"))
        assertEquals("crma://callaro/errorInner", unknown.getParcelableExtra<Uri>(RootTabBarViewModel.EXTRA_LINK).toString())
        assertEquals(Tabs.CALLARO.id, open(RootTabBarActivity::class.java, unknown).shown().first)
    }

    @Test
    fun infoLinksOpenTheirScreen() {
        launch()
        signIn("10000001", "1357")
        // An Info page opens its detail screen, the app theme its settings, over the Info tab.
        val page = open(RootTabBarActivity::class.java, launch(Uri.parse("crma://info/general/gen-melbourne-rsg")))
        assertEquals(Tabs.INFO.id to R.id.detailFragment, page.shown())
        assertEquals("gen-melbourne-rsg", page.nav().currentBackStackEntry?.arguments?.getString("id"))
        val theme = open(RootTabBarActivity::class.java, launch(Uri.parse("crma://info/app_theme")))
        assertEquals(Tabs.INFO.id to R.id.darkModeFragment, theme.shown())

        // The others start their own screen over the Info tab, once.
        for ((link, screen) in listOf(
            "crma://info/reset_password" to ResetCredentialActivity::class.java,
            "crma://info/pinreset" to PinResetActivity::class.java,
            "crma://info/edit_details" to ContactActivity::class.java
        )) {
            assertEquals(link, Tabs.INFO.id, open(RootTabBarActivity::class.java, launch(Uri.parse(link))).shown().first)
            assertEquals(link, listOf(screen.name), startedScreens())
        }
        open(RootTabBarActivity::class.java, webLink("https://www.resort.example/edit-details"))
        assertEquals(listOf(ContactActivity::class.java.name), startedScreens())
    }

    /** A web link comes through Firebase Dynamic Links, which hands its data to the launcher. */
    private fun webLink(url: String): Intent {
        val web = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClassName(app, StartDeepLinkActivity::class.java.name)
        SafeParcelableSerializer.serializeToIntentExtra(
            DynamicLinkData(null, url, 0, 0L, null, null), web, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"
        )
        Robolectric.buildActivity(StartDeepLinkActivity::class.java, web).setup()
        return nextStarted("the web link's screen")
    }

    /** The screens started since, but the location primer. */
    private fun startedScreens() = generateSequence { shadowOf(app).nextStartedActivity }
        .mapNotNull { it.component?.className }.filter { it != PrimerPermissionActivity::class.java.name }.toList()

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
