/*
 * Checks what reaches Firebase Analytics for screens, taps, log-in and an opened push, the debug
 * log file and its e-mail, and push registration and tier filtering. ShadowFirebaseAnalytics
 * records every logEvent call into a static list shared by all instances. Each test clears that
 * list first, and the push test clears it again, so event() only sees what followed. The push test
 * delivers messages through the Marketing Cloud SDK, which returns -1 when a message is not shown.
 * It then takes the posted notification's tap intent and replays it through the deep link
 * activity.
 */
package au.com.belsato.crma.platform

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import app.analytics.EmailLogger
import au.com.belsato.crma.R
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.StartDeepLinkActivity
import au.com.belsato.crma.Tabs
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.onboarding.NewOnBoardingActivity
import au.com.belsato.crma.testing.AppTest
import com.google.firebase.analytics.FirebaseAnalytics
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.notifications.NotificationMessage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEnvironment
import java.util.concurrent.CopyOnWriteArrayList

/** What Firebase Analytics is handed: each event's name and its parameters. */
@Implements(FirebaseAnalytics::class)
class ShadowFirebaseAnalytics {
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        // Each parameter is read with getString, so a non-string value is recorded as null; a null
        // Bundle is recorded as an empty map.
        events += name to (params?.keySet()?.associateWith { params.getString(it) } ?: emptyMap())
    }

    companion object {
        /**
         * The copy-on-write list lets the test iterate it (toString, firstOrNull) while other
         * threads append, without a concurrent modification failure.
         */
        val events = CopyOnWriteArrayList<Pair<String, Map<String, String?>>>()
    }
}

/** P8 screen and event analytics with the debug log, P5 push messages and their opening. */
@Config(shadows = [ShadowFirebaseAnalytics::class])
class TrackingTest : AppTest() {

    private val events get() = ShadowFirebaseAnalytics.events

    /**
     * Returns the first event with this name whose parameters include every given pair; extra
     * parameters are ignored. For example, ("login", "response_code" to "200") matches a login
     * that also carries member_type=member. It returns null if nothing matches, and the assertions
     * print the whole list on failure.
     */
    private fun event(name: String, vararg params: Pair<String, String>) =
        events.firstOrNull { (n, p) -> n == name && params.all { (k, v) -> p[k] == v } }

    /**
     * The list is static and outlives each test, so it must be emptied before every one.
     */
    @Before
    fun clearEvents() = events.clear()

    @Test
    fun screensAndTapsAreReportedWithTheMember() {
        val onboarding = open(NewOnBoardingActivity::class.java, launch())
        // Spread into event() as extra pairs, so each guest event must also carry these three
        // values.
        val guest = arrayOf("member_type" to "guest", "patron_id" to "NA", "member_tier" to "NA")
        assertTrue(events.toString(), event("viewed_item", "item_category" to "onboard",
            "item_name" to "/crma/onboard/onboard_slider_crown", *guest) != null)

        onboarding.findViewById<View>(R.id.startOnboardLogInButton).performClick()
        settle()
        // parent_page ties the tap to the onboarding screen recorded just above.
        assertTrue(events.toString(), event("select_content", "item_name" to "log_in",
            "parent_page" to "/crma/onboard/onboard_slider_crown", *guest) != null)

        signIn("10000001", "1357")
        // The member values expected once member 10000001 has signed in with a PIN.
        val member = arrayOf("member_type" to "member", "patron_id" to "10000001", "member_tier" to "gold", "auth_type" to "PIN")
        assertTrue(events.toString(), event("login", "response_code" to "200", *member) != null)
        open(RootTabBarActivity::class.java, launch())
        assertTrue(events.toString(), event("viewed_item", "app_property" to "Melbourne",
            "item_name" to "/crma/Melbourne/home_popular", *member) != null)
    }

    @Test
    fun theDebugLogIsWrittenAndSentByEmail() {
        // Only non-production builds keep the log (this build is production): the logger itself.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // On a device the public Download folder lies in external storage; Robolectric keeps them apart.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
        val log = EmailLogger()
        // The null value is written as the text "null" in the log.
        log.logEvent("viewed_item", mapOf("item_name" to "/crma/onboard", "body" to null))
        log.sendLogEmail()
        // sendLogEmail is expected to start an ACTION_SEND intent carrying the recipients and a
        // content link to the file.
        val mail = nextStarted("the e-mail")
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("debug.logs@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val stream = mail.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The stream link goes through the app's file provider authority rather than a raw file
        // path.
        assertEquals("au.com.belsato.crma.provider", stream.authority)
        // The file the link names (Robolectric can't close a provider's file descriptor on Java 17).
        val text = java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), stream.lastPathSegment!!).readLines()
        // The log holds a dashed header with the event name, then one key=value line per
        // parameter; body comes before item_name, the reverse of the map's insertion order.
        assertEquals(listOf("-----------viewed_item---------------", "body=null", "item_name=/crma/onboard"), text)
    }

    @Test
    fun anOpenedPushIsTrackedAndOpensTheInbox() {
        launch()
        // Bob used the app before Alice: his log-out, then her log-in.
        signIn("10000002", "2468")
        // Logging out starts the onboarding screen; consuming that intent keeps it from being
        // taken as the pushed screen later.
        AppCoordinator.shared.loginManager.logout()
        nextStarted("the onboarding")
        // Signed out there is no tier: a geofence message for some tiers is not shown.
        assertEquals(-1, MarketingCloudSdk.deliverPush(push("Gold lounge", NotificationMessage.Trigger.GEOFENCE, mapOf("Tier" to "Silver,Gold"))))
        signIn("10000001", "1357")
        // The log-in registers the member for push: contact key, attributes and tags.
        val registration = MarketingCloudSdk.getInstance().registrationManager
        // The log-in sets the contact key to the member number and fills the registration
        // attributes and tags checked below.
        assertEquals("10000001", registration.contactKey)
        assertEquals(mapOf("UserType" to "Member", "Over18" to "Yes", "Property" to "1"), registration.attributes)
        assertEquals(setOf("10.5.2"), registration.tags)
        // The returned id is the one used to find the posted notification.
        val id = MarketingCloudSdk.deliverPush(push("Tonight only", NotificationMessage.Trigger.PUSH, emptyMap()))
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // savedIntent is the intent a tap on the notification would send.
        val tap = shadowOf(notifications.getNotification(id).contentIntent).savedIntent

        // Cleared so that the open event found below comes from this tap and not from the log-in.
        events.clear()
        // setup takes the deep link activity through create, start and resume, after which it
        // starts the screen for the pushed link.
        Robolectric.buildActivity(StartDeepLinkActivity::class.java, tap).setup()
        val inbox = open(RootTabBarActivity::class.java, nextStarted("the pushed screen"))
        assertEquals(Tabs.NOTIFICATION.id, inbox.binding.bottomNavigationView.selectedItemId)
        assertTrue(events.toString(), event("viewed_item", "title" to "Hello", "body" to "Tonight only",
            "open_direct" to "crma://notification") != null)

        // A geofence message is shown only to the tiers it names.
        assertEquals(-1, MarketingCloudSdk.deliverPush(push("Platinum lounge", NotificationMessage.Trigger.GEOFENCE, mapOf("Tier" to "Platinum,Black"))))
        // The same Silver,Gold message refused while signed out is shown now, while a
        // Platinum,Black one is still refused for this member, whom analytics reports at the gold
        // tier.
        assertNotEquals(-1, MarketingCloudSdk.deliverPush(push("Gold lounge", NotificationMessage.Trigger.GEOFENCE, mapOf("Tier" to "Silver,Gold"))))
    }

    private fun push(alert: String, trigger: NotificationMessage.Trigger, tags: Map<String, String>) = NotificationMessage(
        "m-$alert", "Hello", alert, null, NotificationMessage.Type.OTHER, trigger, "crma://notification", null, tags, null
    )
}
