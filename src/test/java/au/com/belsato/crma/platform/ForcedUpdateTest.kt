package au.com.belsato.crma.platform

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import au.com.belsato.crma.R
import au.com.belsato.crma.StartDeepLinkActivity
import au.com.belsato.crma.onboarding.NewOnBoardingActivity
import au.com.belsato.crma.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/**
 * P2: the launcher's pre-fetch compares the app (10.5.2) with the release versions the CMS publishes
 * for Android. Its own class: a published version stays for every later launch of the class.
 */
class ForcedUpdateTest : AppTest() {

    private val hourMs = 3_600_000L

    @Test
    fun onlyANewerEffectiveReleaseForcesTheUpdate() {
        // A newer release that is not in effect yet, and an older one in effect: the app starts.
        server.publishReleaseVersion("Android", "99.0.0", Date(System.currentTimeMillis() + hourMs))
        server.publishReleaseVersion("Android", "10.5.1", Date(System.currentTimeMillis() - hourMs))
        assertEquals(NewOnBoardingActivity::class.java.name, launch().component?.className)

        // A newer release in effect: the update dialog, and no screen starts. Update opens the
        // store listing.
        server.publishReleaseVersion("Android", "99.0.0", Date(System.currentTimeMillis() - hourMs))
        val dialog = launchToUpdateDialog().second
        assertEquals(
            listOf("Update required", "A new version of the app is available. Update the app to keep using it.", "Update"),
            texts(dialog.window!!.decorView)
        )
        dialog.findViewById<View>(R.id.dialog_button_update).performClick()
        val store = nextStarted("the store listing")
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=au.com.belsato.crma", store.dataString)

        // Cancelling the dialog closes the app instead.
        val (launcher, again) = launchToUpdateDialog()
        again.cancel()
        settle()
        assertTrue(launcher.isFinishing)

        // A link the app does not know waits for the same check: the update dialog, and no screen starts.
        launchToUpdateDialog(Uri.parse("crma://casino/tables"))
    }

    private fun launchToUpdateDialog(link: Uri? = null): Pair<StartDeepLinkActivity, Dialog> {
        val previous = ShadowDialog.getLatestDialog()
        val intent = if (link == null) Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER) else Intent(Intent.ACTION_VIEW, link)
        val launcher = Robolectric.buildActivity(
            StartDeepLinkActivity::class.java,
            intent.setClassName(app, StartDeepLinkActivity::class.java.name)
        ).setup().get()
        waitFor("the update dialog") { ShadowDialog.getLatestDialog().let { it !== previous && it.isShowing } }
        assertNull(shadowOf(app).nextStartedActivity)
        settle() // the buttons ignore taps within 400 ms of the (test) clock's start
        return launcher to ShadowDialog.getLatestDialog()
    }
}
