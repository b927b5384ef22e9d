package au.com.belsato.crma.inbox

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import au.com.belsato.crma.R
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.StartDeepLinkActivity
import au.com.belsato.crma.Tabs
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.testing.AppTest
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.notifications.NotificationMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The Inbox (I1, I2): the Inbox tab with its unread badge, and a message opened from the list, a
 * link or a push, with the messages the Marketing Cloud stand-in holds.
 */
// A tall screen, so that the whole inbox fits on it.
@Config(qualifiers = "h900dp")
class InboxTest : AppTest() {

    private lateinit var running: ActivityController<RootTabBarActivity>
    private val tabs: RootTabBarActivity get() = running.get()

    private val nav: NavController
        get() = (tabs.supportFragmentManager.findFragmentById(R.id.mainActivityNavigationFragment) as NavHostFragment).navController

    private val inbox get() = MarketingCloudSdk.getInstance().inboxMessageManager

    private fun message(id: String, subject: String) =
        InboxMessage(id, subject, "https://cloud.resort.example/page/$id", "hash-$id", emptyMap(), "About $subject", Date())

    /** Signs Alice in with [messages] as her whole inbox and opens the main tabs (on [link], if any). */
    private fun openTabs(vararg messages: InboxMessage, link: Uri? = null) {
        launch()
        signIn()
        inbox.markAllMessagesDeleted()
        inbox.addMessages(messages.toList())
        running = Robolectric.buildActivity(RootTabBarActivity::class.java, launch(link)).setup()
        settle()
    }

    private fun badge() = tabs.binding.bottomNavigationView.getBadge(Tabs.NOTIFICATION.id)?.takeIf { it.isVisible }?.number ?: 0

    private fun screen() =
        (tabs.supportFragmentManager.findFragmentById(R.id.mainActivityNavigationFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun shows(text: String) = texts(tabs).contains(text)

    /** Waits for the message screen and returns the page its web view loaded. */
    private fun openedPage(): String? {
        waitFor("the message screen") { nav.currentDestination?.id == R.id.inboxDetailFragment }
        val web = tabs.findViewById<WebView>(R.id.inboxWebView)
        waitFor("the message page") { shadowOf(web).lastLoadedUrl != null }
        return shadowOf(web).lastLoadedUrl
    }

    // I1: the badge counts the unread messages and follows new ones; the Inbox tab lists the
    // messages, and says so when there are none.
    @Test
    fun badgeCountsUnreadAndTheTabListsTheMessages() {
        openTabs(message("m1", "Welcome"), message("m2", "Dinner offer"), message("m3", "Old news"))
        inbox.setMessageRead("m3")
        waitFor("the badge at 2") { badge() == 2 }
        tabs.binding.bottomNavigationView.selectedItemId = Tabs.NOTIFICATION.id
        waitFor("the messages") { shows("Welcome") && shows("Dinner offer") && shows("Old news") }
        assertEquals(R.id.inbox_screen, nav.currentDestination?.id)

        inbox.addMessages(listOf(message("m4", "Spa week")))
        waitFor("the new message") { badge() == 3 && shows("Spa week") }

        inbox.markAllMessagesDeleted()
        waitFor("the empty inbox") { badge() == 0 && shows(ContentKey.NotificationsEmptyHeading.localizedContent) }
    }

    // I2 from the list: a tap opens the message's page, marks it read (the badge drops) and
    // tracks the open with the Marketing Cloud.
    @Test
    fun aMessageOpensFromTheList() {
        openTabs(message("m5", "Spa week"))
        waitFor("the badge at 1") { badge() == 1 }
        tabs.binding.bottomNavigationView.selectedItemId = Tabs.NOTIFICATION.id
        val found = ArrayList<View>()
        waitFor("the message row") {
            tabs.window.decorView.findViewsWithText(found.apply { clear() }, "Spa week", View.FIND_VIEWS_WITH_TEXT)
            found.isNotEmpty()
        }
        var row = found[0]
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        assertEquals("https://cloud.resort.example/page/m5", openedPage())
        waitFor("the open tracked and the badge cleared") {
            MarketingCloudSdk.getInstance().analyticsManager.trackedInboxOpens.contains("m5") && badge() == 0
        }
    }

    // I2 from a link (by message id; at start or while the app runs) and from a push (by its
    // message hash), also past a message that has no hash; a message without a web page, or one
    // the inbox does not hold, shows the notice instead.
    @Test
    fun aMessageOpensFromALinkAndFromAPush() {
        val notAPage = InboxMessage("m8", "Old page", "cloudpage:m8", "hash-m8", emptyMap(), "Gone", Date())
        val noHash = InboxMessage("m9", "No hash", "https://cloud.resort.example/page/m9", null, emptyMap(), "Plain", Date())
        openTabs(noHash, message("m6", "Link news"), message("m7", "Push news"), notAPage,
            link = Uri.parse("crma://notification/details/?message_id=m6&link=true"))
        assertEquals("https://cloud.resort.example/page/m6", openedPage())

        for (id in listOf("m8", "gone")) {
            val before = screen()
            running.newIntent(Intent(app, RootTabBarActivity::class.java).setData(Uri.parse("crma://notification/details/?message_id=$id&link=true")))
            waitFor("the notice for $id") { screen() !== before && shows(ContentKey.NotificationsNosalesforceHeading.localizedContent) }
        }

        val id = MarketingCloudSdk.deliverPush(NotificationMessage("p1", "Push news", "Open it", null,
            NotificationMessage.Type.CLOUD_PAGE, NotificationMessage.Trigger.PUSH, null, mapOf("_h" to "hash-m7"), emptyMap(), null))
        shadowOf(app).clearNextStartedActivities() // the location primer the tabs offered
        val notification = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).getNotification(id)
        Robolectric.buildActivity(StartDeepLinkActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup()
        running = Robolectric.buildActivity(RootTabBarActivity::class.java, nextStarted("the push routing")).setup()
        assertEquals("https://cloud.resort.example/page/m7", openedPage())
    }
}
