/*
 * Walks sign-up from the intro to the registration code using the SignUpTestBase helpers. The
 * capture engine is given a document before the activity starts. Each test waits on every
 * destination in turn, then checks the success screen's code against the message the test server
 * sent.
 */
package au.com.belsato.crma.feature.signup

import au.com.belsato.crma.R
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import com.prinovo.smartDocument.capture.CaptureEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** S5-S7, S9-S12, S15-S18: new members sign up with a passport, from the intro to the registration code. */
class SignUpJourneyTest : SignUpTestBase() {

    /**
     * Clears the presented document after each test, so one test's document does not carry into
     * the next.
     */
    @After
    fun putCardAway() = CaptureEngine.presentDocument(null)

    @Test
    fun newMemberSignsUp() {
        CaptureEngine.presentDocument("PA7654321")
        val a = startSignUp()
        toVerifyIdentity(a)
        // toVerifyIdentity stops at VerifyIdentityFragment. Tapping Continue here shows the
        // document intro list, and captureId then skips its own first Continue.
        tap(a, "Continue")
        waitForScreen(a, R.id.documentIntroFragment)
        assertTrue(texts(a).containsAll(listOf("Australian Driver’s Licence", "Australian Passport", "International Passport")))
        // With retake = true, the test also goes through Retake on both the ID and selfie confirm
        // screens.
        captureId(a, retake = true)
        assertTrue(texts(a).contains("Great work Grace!"))
        toReview(a)
        assertTrue(texts(a).containsAll(listOf("MR", "MALE", "AUSTRALIA", "CHEF", "+61412345678",
            "NEW.MEMBER@EXAMPLE.COM", "20 SPENCER ST, DOCKLANDS, VIC, 3008, AUS", "Postal address same as residential address")))
        // S15: a detail changed from the review.
        tap(a, "Title")
        waitForScreen(a, R.id.secondaryFragment)
        tap(a, "Dr")
        waitForScreen(a, R.id.detailsMainFragment)
        assertTrue(texts(a).contains("DR"))
        submit(a)
        waitForScreen(a, R.id.SignupSuccessFragment)
        // The code is read from the success destination's arguments, then looked for in the shown
        // texts and the e-mail.
        val code = nav(a).currentBackStackEntry!!.arguments!!.getString("code")!!
        assertTrue(texts(a).toString(), texts(a).any { code in it })
        assertTrue(server.lastMessageTo("new.member@example.com").contains("Your registration code is $code."))
        tap(a, "Close")
        assertTrue(a.isFinishing)
        assertEquals(RegistrationOutcomeResult.Success, a.getSignupViewModel().getOutcome())
    }

    // S12, S17: an applicant who gives only a mobile (the e-mail is optional) signs up and gets the code by SMS.
    @Test
    fun mobileOnlyApplicantSignsUp() {
        CaptureEngine.presentDocument("PA8123456")
        val a = startSignUp()
        toVerifyIdentity(a)
        captureId(a)
        // An empty e-mail leaves that field blank, so the code goes by SMS to 0412345678, written
        // as 61412345678.
        toReview(a, email = "")
        submit(a)
        waitForScreen(a, R.id.SignupSuccessFragment)
        val code = nav(a).currentBackStackEntry!!.arguments!!.getString("code")!!
        assertEquals("Your registration code is $code", server.lastMessageTo("61412345678"))
    }
}
