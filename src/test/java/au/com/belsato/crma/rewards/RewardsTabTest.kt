package au.com.belsato.crma.rewards

import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.rewards.viewholders.RewardsRibbonViewHolder
import au.com.belsato.crma.R
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.feature.reset.ResetCredentialActivity
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.ErrorHolder
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.PointAndCreditHolder
import au.com.belsato.crma.rewards.redesign.main.adapter.holder.RewardHolder
import au.com.belsato.crma.view.CrownToolbarView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import environment.AppEnvironment
import java.io.File
import java.nio.file.Files
import kotlin.io.path.writeText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The Rewards tab (R1-R8, R10, R11 and the crma://rewards links) as a member or a guest uses it:
 * the main tabs, the Rewards tab, taps on the dashboard rows, against the stand-in back end.
 */
class RewardsTabTest : RewardsTestBase() {

    private val pointsCalls get() = server.calls().count { it.contains("/member-points-status-credits/") }

    // R1 + R2: a member lands on the dashboard: member ribbon first, then points and credits, the
    // rewards icons and offers; pulling refreshes, a property tab switches the property.
    @Test
    fun memberDashboardShowsPointsCreditsAndRewardsRefreshesAndSwitchesProperty() {
        openDashboard()
        assertEquals(R.id.rewards_content_screen_new, nav.currentDestination?.id)
        assertTrue(dashboard.findViewHolderForAdapterPosition(0) is RewardsRibbonViewHolder)
        assertTrue(dashboard.findViewHolderForAdapterPosition(1) is PointAndCreditHolder)
        assertShows("Hi Ali", "150", "2,600", "Dining deal")

        val before = pointsCalls
        pullToRefresh()
        waitFor("the points fetched again") { pointsCalls > before }

        val property = tabs.findViewById<TabLayout>(R.id.rewards_switch_property_tab)
        property.getTabAt(2)!!.select()
        waitFor("the points fetched for Sydney") { pointsCalls > before + 1 }
        assertEquals(PropertyEnvironment.Location.sydney, AppEnvironment.instance().propertyDetails().currentLocation())
        waitFor("the dashboard again") { !tabs.findViewById<SwipeRefreshLayout>(R.id.rewards_swipe_to_refresh).isRefreshing && shows("2,600") }
    }

    // R2 error paths: with the back end out of reach nothing loads and the dashboard shows its
    // error row; its button fetches again, and a 401 (the back end no longer knows the session)
    // logs out.
    @Test
    fun dashboardErrorRowRetriesAndUnauthorisedLogsOut() {
        openDashboard()
        var error: ErrorHolder? = null
        restartServer {
            pullToRefresh()
            error = row<ErrorHolder>()
            assertShows(ContentKey.RewardsErrorscreen.localizedContent)
        }
        assertTrue(AppCoordinator.shared.sessionManager.isLoggedIn)
        error!!.itemView.findViewById<View>(R.id.rewardsErrorCtaButton).performClick()
        waitFor("the logout") { !AppCoordinator.shared.sessionManager.isLoggedIn }
        assertTrue(server.calls().any { it.contains("/member-points-status-credits/") && it.endsWith("401") })
    }

    // R3: the points detail: balance, each property's points, today's rows by category.
    @Test
    fun pointsOpenTheirDetail() {
        openDashboard()
        tapTo(row<PointAndCreditHolder>().itemView.findViewById(R.id.mainItemsPointsMoreDetailsButton), R.id.pointsDetailFragment)
        assertShows("5,650", "\$53", "Acme Melbourne", "4,450", "Acme Sydney", "900", "Gaming", "-350")
    }

    // R4: status credits: tier, credits earned and the next tier's threshold.
    @Test
    fun statusCreditsOpenTheirDetail() {
        openDashboard()
        tapTo(row<PointAndCreditHolder>().itemView.findViewById(R.id.statusCreditsButton), R.id.statusCreditFragment)
        assertShows("Gold", "2,600", "5,000", ContentKey.RewardsYourSCMembershipRenewal.localizedContent)
    }

    // R4: a membership year renewing more than twelve months ahead counts its whole years in months.
    @Test
    fun statusCreditsCountTheYearsToRenewal() {
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        seed.getAsJsonArray("members")[0].asJsonObject.addProperty("membershipCycleEnd", "+400")
        restartServer(Files.createTempFile("seed", ".json").apply { writeText(seed.toString()) })
        try {
            openDashboard()
            tapTo(row<PointAndCreditHolder>().itemView.findViewById(R.id.statusCreditsButton), R.id.statusCreditFragment)
            val remaining = tabs.findViewById<TextView>(R.id.creditIndicatorEndDate).text.toString()
            assertTrue(remaining, remaining.startsWith("13 " + ContentKey.RewardsYourSCMonths.localizedContent))
        } finally {
            restartServer()
        }
    }

    // R5: parking rewards: Alice's car is in the valet car park.
    @Test
    fun parkingOpensTheCarParkStatus() {
        openDashboard()
        tapTo(row<RewardHolder>().itemView.findViewById(R.id.iconParkingView), R.id.parkingDetailFragment)
        assertShows(ContentKey.RewardsHeaderParking.localizedContent, ContentKey.ParkingRewardEarnedEnteredBody.localizedContent)
    }

    // R6: dining and hotel rewards share the dining screen; Alice holds a $25 dining reward.
    @Test
    fun diningAndHotelOpenTheDiningRewards() {
        openDashboard()
        tapTo(row<RewardHolder>().itemView.findViewById(R.id.iconDiningView), R.id.diningDetailFragment)
        assertShows("25.00 " + ContentKey.DiningRewardBalanceLabel.localizedContent)
        nav.popBackStack()
        waitForDestination(R.id.rewards_content_screen_new)
        tapTo(row<RewardHolder>().itemView.findViewById(R.id.iconHotelView), R.id.diningDetailFragment)
    }

    // R7 + R8: all rewards opens the tiers and benefits of her tier; a benefit opens its detail.
    @Test
    fun tiersListBenefitsAndOneOpensItsDetail() {
        openDashboard()
        tapTo(row<RewardHolder>().itemView.findViewById(R.id.view_rewards_button), R.id.draleTecFragment)
        val benefits = tabs.findViewById<RecyclerView>(R.id.tier_benefits_recycler)
        waitFor("the benefits") { shows("Gold (Melbourne)", "Dining rewards", "Complimentary parking", "Hotel rewards") }
        val parking = (0 until benefits.childCount).map { benefits.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.benefitsItemName)?.text == "Complimentary parking" }
        tapTo(parking, R.id.benefitsDetailFragment)
        assertEquals("PARKING", nav.currentBackStackEntry?.arguments?.getString("privilegecode"))
        assertShows("Complimentary parking.")
    }

    // R10: a Sydney member, once logged in (the app started in Melbourne), is greeted by his
    // preferred name; the points detail shows Sydney's "Your points" page; its card opens the
    // structured page "Transferring points" with his points value.
    @Test
    fun structuredPagesShowTheirBlocks() {
        openTabs("10000002", "2468")
        selectRewards(R.id.rewards_content_screen_new)
        row<PointAndCreditHolder>()
        assertShows("Hi Bobby")
        tapTo(row<PointAndCreditHolder>().itemView.findViewById(R.id.mainItemsPointsMoreDetailsButton), R.id.pointsDetailFragment)
        assertShows("Using your points", "Redeem points for dining, parking and hotel rewards at any property.")
        tapTo(tabs.findViewById(R.id.structuredCardParent), R.id.structuredFragment)
        assertEquals("SContent.TransferringPoints", nav.currentBackStackEntry?.arguments?.getString("guid"))
        waitFor("the page") { shows("Your points are worth \$12", "Ask at Rewards") }
    }

    // R1 + R11: a Perth guest gets the join screen with its header and Perth's content; Log in
    // opens the rewards login, and a member's log-in there leads to her dashboard; a member without a
    // preferred first name is greeted by her first name.
    @Test
    fun guestJoinScreenLogsIn() {
        AppEnvironment.instance.selectProperty("Perth")
        openTabs(upn = null)
        selectRewards(R.id.rewards_join_screen)
        waitFor("the join content") { shows(ContentKey.UnauthLoginJoinHeader.localizedContent, "Why join Rewards",
            "Membership is free. Earn points on gaming, dining and hotel stays at Acme Perth and redeem them for rewards.") }
        val login = tabs.findViewById<CrownToolbarView>(R.id.rewardsJoinToolbar).rightButton
        assertEquals(tabs.getString(R.string.generic_log_in), login.text)
        tapTo(login, R.id.rewardsLoginFragment)
        tabs.findViewById<EditText>(R.id.fragmentLoginMemberNumberEditText).setText("10000001")
        tabs.findViewById<EditText>(R.id.fragmentLoginPinEditText).setText("1357")
        // Alice's record without a preferred first name, for this log-in only.
        val seed = JsonParser.parseString(File("stubs/server/seed.json").readText()).asJsonObject
        seed.getAsJsonArray("members")[0].asJsonObject.remove("preferredFirstName")
        restartServer(Files.createTempFile("seed", ".json").apply { writeText(seed.toString()) })
        try {
            tapTo(tabs.findViewById(R.id.rewardsFragmentLoginButton), R.id.rewards_content_screen_new)
            row<PointAndCreditHolder>()
            assertShows("Hi Alice", "150")
        } finally {
            restartServer()
        }
    }

    // R11: a log-in with a temporary password goes on to the new password; back on the rewards
    // login, a member's log-in there still leads to her dashboard.
    @Test
    fun rewardsLoginAfterAForcedPasswordUpdateLeadsToTheDashboard() {
        openTabs(upn = null)
        selectRewards(R.id.rewards_join_screen)
        tapTo(tabs.findViewById<CrownToolbarView>(R.id.rewardsJoinToolbar).rightButton, R.id.rewardsLoginFragment)
        tabs.findViewById<EditText>(R.id.fragmentLoginMemberNumberEditText).setText("10000006")
        tabs.findViewById<EditText>(R.id.fragmentLoginPinEditText).setText("TempPass1")
        tabs.findViewById<View>(R.id.rewardsFragmentLoginButton).performClick()
        assertEquals(ResetCredentialActivity::class.java.name, nextStarted("the forced password update").component?.className)
        settle()
        assertEquals(R.id.rewardsLoginFragment, nav.currentDestination?.id)
        tabs.findViewById<EditText>(R.id.fragmentLoginMemberNumberEditText).setText("10000001")
        tabs.findViewById<EditText>(R.id.fragmentLoginPinEditText).setText("1357")
        tapTo(tabs.findViewById(R.id.rewardsFragmentLoginButton), R.id.rewards_content_screen_new)
    }

    // crma://rewards/... links land on their screens.
    @Test
    fun rewardsLinksLandOnTheirScreens() {
        launch()
        signIn()
        val next = launch(Uri.parse("crma://rewards/points/?link=true"))
        tabs = open(RootTabBarActivity::class.java, next)
        waitForDestination(R.id.pointsDetailFragment)
    }
}

