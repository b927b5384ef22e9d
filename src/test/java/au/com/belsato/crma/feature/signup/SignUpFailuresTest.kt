package au.com.belsato.crma.feature.signup

import au.com.belsato.crma.R
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.onboarding.NewOnBoardingActivity
import com.prinovo.smartDocument.capture.CaptureEngine
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** S8 and S19: an ID that fails verification or is already a member's, and a submit that fails. */
class SignUpFailuresTest : SignUpTestBase() {

    @After
    fun putCardAway() {
        CaptureEngine.presentDocument(null)
        server.setIdvSessionMinutes(30)
    }

    // An under-age ID fails with its reason (the error rows); Retry captures again, a second failure offers only Exit:
    // there a card both expired and under-age gives two reasons, numbered under the generic header.
    @Test
    fun failedIdRetriesOnceThenExits() {
        CaptureEngine.presentDocument("DL2000002")
        val a = startSignUp()
        toVerifyIdentity(a)
        captureId(a)
        assertEquals(listOf("Cancel", "Retry", "Exit", "Error id_verification_underage header",
            "Error id_verification_underage description"), texts(a))
        tap(a, "Retry")
        waitForScreen(a, R.id.VerifyIdentityFragment)
        CaptureEngine.presentDocument("PA5000005")
        captureId(a)
        assertEquals(listOf("Cancel", "Exit", "Error generic header2", "1. ", "Error id_verification_expired description2",
            "2. ", "Error id_verification_underage description2", "Error generic description2 extra"), texts(a))
        tap(a, "Exit")
        assertTrue(a.isFinishing)
        assertEquals(RegistrationOutcomeResult.Cancelled, a.getSignupViewModel().getOutcome())
    }

    // An existing member's ID is a duplicate: Log in opens the login.
    @Test
    fun existingMembersIdOffersLogIn() {
        CaptureEngine.presentDocument("DL1000001")
        val a = startSignUp()
        toVerifyIdentity(a)
        captureId(a)
        assertEquals(listOf("Cancel", "Log in", "Exit", "This looks familiar."), texts(a).take(4))
        tap(a, "Log in")
        assertEquals(NewOnBoardingActivity::class.java.name, nextStarted("the login").component?.className)
    }

    // S19: the verification session ran out before the submit.
    @Test
    fun submitAfterSessionExpiryFails() {
        CaptureEngine.presentDocument("PA7654321")
        val a = startSignUp()
        toVerifyIdentity(a)
        captureId(a)
        toReview(a)
        server.setIdvSessionMinutes(0)
        submit(a)
        waitForScreen(a, R.id.signUpErrorFragment)
        assertEquals("ONBOARDING_SESSION_EXPIRED", nav(a).currentBackStackEntry!!.arguments!!.getString("error_code"))
        assertTrue(texts(a).containsAll(listOf("Uh-oh! Looks like your session has expired.", "Close")))
        tap(a, "Close")
        assertTrue(a.isFinishing)
        assertEquals(RegistrationOutcomeResult.Failure, a.getSignupViewModel().getOutcome())
    }
}
