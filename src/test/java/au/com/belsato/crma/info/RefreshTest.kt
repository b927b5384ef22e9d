package au.com.belsato.crma.info

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import au.com.belsato.crma.R
import au.com.belsato.crma.feature.milerix.ui.RefreshActivity
import com.google.gson.JsonParser
import com.prinovo.smartDocument.capture.CaptureEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class RefreshTest : AccountTest() {

    private lateinit var screen: RefreshActivity

    @Before
    fun grantCamera() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

    @After
    fun putCardAway() = CaptureEngine.presentDocument(null)

    private fun host() = screen.supportFragmentManager.findFragmentById(R.id.refresh_container) as NavHostFragment

    private fun current() = host().childFragmentManager.primaryNavigationFragment

    /** Taps [button] (then [dialogButton] in the dialog that opens, if any) and waits for a new screen [next]. */
    private fun step(button: String, next: Int, dialogButton: String? = null) {
        val before = current()
        tap(screen, button)
        if (dialogButton != null) tap(screen, dialogButton, ShadowDialog.getLatestDialog().window!!.decorView)
        waitFor("screen ${screen.resources.getResourceEntryName(next)}") {
            host().navController.currentDestination?.id == next && current().let { it != null && it !== before }
        }
    }

    /** Starts Alice's ID refresh as her re-verification banner does, up to the ID intro. */
    private fun toIdIntro() {
        launch()
        signIn()
        screen = open(RefreshActivity::class.java, Intent(app, RefreshActivity::class.java).putExtra("upn", "10000001"))
        step("Continue", R.id.refreshPrivacyFragment)
        step("Agree and Continue", R.id.refreshStepOneFragment)
        step("Continue", R.id.refreshIdIntroFragment)
    }

    /** Alice's ID refresh; [document] and a selfie lead to [checked]. */
    private fun captureId(document: String, hasBack: Boolean, checked: Int) {
        CaptureEngine.presentDocument(document)
        toIdIntro()
        step("Continue", R.id.refreshIdConfirmFragment, dialogButton = "Continue")
        if (hasBack) step("Continue", R.id.refreshIdConfirmFragment)
        step("Continue", R.id.refreshSelfieIntroFragment)
        step("Continue", R.id.refreshSelfieConfirmFragment)
        step("Continue", checked)
    }

    // A6: Alice re-verifies with her driver licence and a selfie: the SDK token, the document
    // check, the identity checks, then the submit records the refresh on her profile.
    @Test
    fun idRefreshPassesAndIsRecorded() {
        captureId("DL1000001", hasBack = true, checked = R.id.dralaTixFragment)
        assertTrue("Great work Alice!" in texts(screen))
        // The journey timer waits on the WorkManager that the app's start-up provider started.
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork("MyWorker").get().single().state)
        step("Submit", R.id.refreshStepTwoFragment)
        val calls = server.calls().toString()
        assertTrue(calls, "/identity-verification/v1/refresh-result" in calls && "/update-profile-images" in calls)
        val check = JsonParser.parseString(server.member("10000001")).asJsonObject["idReverification"].asJsonObject
        assertTrue(check["completed"].asBoolean)
    }

    // A6: another person's passport fails the identity checks: nothing is submitted, and Retry
    // starts the capture again.
    @Test
    fun someoneElsesIdFailsTheChecks() {
        val start = server.calls().size
        captureId("PA7654321", hasBack = false, checked = R.id.refreshCheckErrorFragment)
        assertTrue("Snap! Let’s try again." in texts(screen))
        assertTrue(server.calls().drop(start).none { "/member-registration/" in it })
        step("Retry", R.id.refreshStepOneFragment)
    }

    // A6: the camera request ends without an answer (the system cancels it): the ID scan is not
    // opened without the camera.
    @Test
    fun cancelledCameraRequestDoesNotOpenTheScan() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        toIdIntro()
        tap(screen, "Continue")
        tap(screen, "Continue", ShadowDialog.getLatestDialog().window!!.decorView)
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        settle()
        assertEquals(R.id.refreshIdIntroFragment, host().navController.currentDestination?.id)
    }
}
