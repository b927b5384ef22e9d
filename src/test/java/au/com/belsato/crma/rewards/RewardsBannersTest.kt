package au.com.belsato.crma.rewards

import android.Manifest
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import au.com.belsato.crma.R
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.feature.milerix.ui.RefreshActivity
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.LifestyleCarouselHolder
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.LocationRequestHolder
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.MileRixHolder
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.PasBannerHolder
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.RewardsAnnouncementHolder
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The dashboard's banners and offers (R9, R12-R15) with remote config turning them on: the
 * announcements of Rewards and What's On, promotions (location, lifestyle offers), the ID
 * re-verification prompt and statements.
 *
 * The app reads its remote config objects once per process (RemoteConfigProviderImpl's lazies), so
 * this class runs in a sandbox of its own (a distinct instrumentation configuration): its values
 * reach no other test class.
 */
@Config(instrumentedPackages = ["au.com.belsato.crma.rewards.sandbox"])
class RewardsBannersTest : RewardsTestBase() {

    @Before
    fun turnFeaturesOn() {
        val rewards = """{"ShowRewardsCard":true,"ShowDiningRewards":true,"ShowParkingRewards":true,"ShowAnnouncement":true,"AnnouncementData":{"AnnouncementType":"High","Title":"Car park works","Summary":"Level 2 is closed this week.","Text":"Use the valet entrance until Friday.","ButtonText":"Read more"}}"""
        FirebaseRemoteConfig.getInstance().setFetchedValues(
            mapOf(
                "feature_object_rewards" to """{"ShowTierBenefitsSydney":true,"Settings":{"Melbourne":$rewards,"Perth":$rewards,"Sydney":$rewards}}""",
                "callaro_announcement" to """{"Settings":{"Melbourne":{"ShowAnnouncement":true,"AnnouncementData":{"AnnouncementType":"Standard","Title":"Festival","Summary":"The festival starts Friday.","Text":"Three days of music.","ButtonText":"Read more"}}}}""",
                "feature_object_geofencing" to """{"IsEnabled":true,"LastKnownLocationCacheTime":86400}""",
                "feature_object_reverification_melbourne" to """{"EnableRewardsPrompt":true,"ReverificationJourneyTimeout":30,"SelfieDelayTimeout":3}""",
                "feature_object_cashless_sydney" to """{"EnableWalletFeature":true,"EnableBeltaZaChipsOption":false,"BiometricCheckDelay":2}""",
                "feature_object_PAS" to """{"Melbourne":{"ShowPASFeature":true,"ShowPASRewardsCard":true}}""",
            )
        )
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    // R15: the What's On announcement shows as a banner; "read more" opens its message card. The
    // Rewards announcement does the same on the Rewards tab, and its chevron collapses it.
    @Test
    fun announcementsOpenTheirMessageCards() {
        openTabs()
        waitFor("the What's On banner") { shows("Festival", "The festival starts Friday.") }
        tapTo(tabs.findViewById(R.id.announcementBannerReadMore), R.id.callaroMessageCardFragment)
        assertShows("Festival", "Three days of music.")

        selectRewards(R.id.rewards_content_screen_new)
        val banner = row<RewardsAnnouncementHolder>().itemView
        assertShows("Car park works", "Level 2 is closed this week.")
        tapTo(banner.findViewById(R.id.announcementBannerReadMore), R.id.rewardsMessageCardFragment)
        assertShows("Car park works", "Use the valet entrance until Friday.")

        // The chevron collapses the banner, and it stays collapsed when the dashboard reloads.
        nav.popBackStack()
        waitForDestination(R.id.rewards_content_screen_new)
        row<RewardsAnnouncementHolder>().itemView.findViewById<View>(R.id.announcement_banner_chevron_icon).performClick()
        waitFor("the banner collapsed") { !shows("Level 2 is closed this week.") }
        val calls = server.calls().size
        pullToRefresh()
        waitFor("the dashboard reloaded") { server.calls().drop(calls).any { it.contains("/member-points-status-credits/") } }
        settle()
        waitFor("the banner again") { shows("Car park works") }
        assertFalse(shows("Level 2 is closed this week."))
    }

    // R13: the re-verification banner (Alice's ID check is due in 10 days) starts the ID refresh
    // with her member number.
    @Test
    fun idRefreshBannerStartsTheRefresh() {
        openDashboard()
        row<MileRixHolder>().itemView.performClick()
        val refresh = nextStarted("the ID refresh")
        assertEquals(RefreshActivity::class.java.name, refresh.component?.className)
        assertEquals("10000001", refresh.getStringExtra("upn"))
    }

    // R14: the statements banner counts the unread statement and opens the statements.
    @Test
    fun statementsBannerOpensTheStatements() {
        openDashboard()
        val banner = row<PasBannerHolder>().itemView
        assertShows("1 " + ContentKey.RewardsPasUnread.localizedContent)
        tapTo(banner.findViewById(R.id.rewards_pas_banner_fold), R.id.pasStatementFragment)
    }

    // R12: with promotions on and no location permission the location cell shows; tapping it
    // opens the location settings while location is off, else asks for the permission.
    @Test
    fun locationCellAsksForLocation() {
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        location.setLocationEnabled(false)
        openDashboard()
        row<LocationRequestHolder>().itemView.findViewById<View>(R.id.locationRequestCta).performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted("the location settings").action)

        location.setLocationEnabled(true)
        settle()
        row<LocationRequestHolder>().itemView.findViewById<View>(R.id.locationRequestCta).performClick()
        val asked = shadowOf(tabs).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION), asked?.requestedPermissions?.toList())
    }

    // R9: the lifestyle offers row shows the member's offers and opens one; with more than five,
    // "see all" opens them grouped by tag, and a tag's "see all" opens its grid.
    @Test
    fun lifestyleOffersOpenTheirCarouselGridAndDetail() {
        for (i in 1..5) server.addContentItem("""{"Type":"crown.offer","Name":"Spa deal $i","GUID":"mel-offer-spa-$i","Property":"Acme Melbourne","MobileAppImage":"https://images.resort.example/content/spa.jpg","Categories":["Special Offers"],"Search":{"tags":["Dining"],"tier":[0,1,2,3,4,5],"cpp":["on","off"],"pas":false,"search_only":false}}""")
        openDashboard()
        assertShows("Lifestyle offers", "Dining deal")
        val offers = row<LifestyleCarouselHolder>().itemView.findViewById<RecyclerView>(R.id.offersRecyclerView)
        assertEquals(5, offers.adapter?.itemCount)
        tapTo(offers.getChildAt(0), R.id.detailFragment)
        assertTrue(nav.currentBackStackEntry?.arguments?.getString("guid")!!.startsWith("mel-offer-"))
        waitFor("the offer's text with its stylesheet") {
            detailDescription(tabs)?.contains("<style>") == true
        }

        nav.popBackStack()
        waitForDestination(R.id.rewards_content_screen_new)
        tapTo(row<LifestyleCarouselHolder>().itemView.findViewById(R.id.seeAllButton), R.id.offersCarouselFragment)
        val list = tabs.findViewById<RecyclerView>(R.id.rewardsRecyclerView)
        val dining = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.titleText).text == "Dining" }
        tapTo(dining.findViewById(R.id.seeAllButton), R.id.offersGridFragment)
        val grid = tabs.findViewById<RecyclerView>(R.id.rewardsRecyclerView)
        waitFor("the grid") { shows("Dining deal", *(1..5).map { "Spa deal $it" }.toTypedArray()) }
        tapTo(grid.getChildAt(grid.childCount - 1), R.id.detailFragment)
    }

    // R1: a guest of a member, signed in (the wallet lets guests log in), is no Rewards member: the
    // tab routes to the join screen.
    @Test
    fun signedInGuestOfMemberGetsTheJoinScreen() {
        openTabs("10000003", "3579")
        selectRewards(R.id.rewards_join_screen)
    }
}
