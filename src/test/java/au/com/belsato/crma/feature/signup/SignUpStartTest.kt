package au.com.belsato.crma.feature.signup

import android.content.Intent
import android.net.Uri
import app.prefs.PreferenceKeys
import app.util.AppPreferences
import au.com.belsato.crma.R
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.feature.signup.ui.SignUpBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** S1-S4, S21, S22: reaching sign-up, its intro, steps and privacy notice, cancelling, the debug jumper. */
class SignUpStartTest : SignUpTestBase() {

    // S1: a guest's registration link opens the tabs, then sign-up at its intro.
    @Test
    fun registrationLinkOpensSignUp() {
        launch()
        AppPreferences.putBoolean(PreferenceKeys.hasOnboardingFinished, true)
        open(RootTabBarActivity::class.java, launch(Uri.parse("crma://rewards/registration?property=melbourne")))
        var next: Intent
        do next = nextStarted("sign-up") while (next.component?.className != SignUpBaseActivity::class.java.name)
        val a = open(SignUpBaseActivity::class.java, next)
        waitForScreen(a, R.id.signUpOnboardFragment)
        assertTrue(texts(a).containsAll(listOf("Get started", "Already a member? Login")))
    }

    // S2-S4: intro, the three steps, then the privacy notice: declining asks first, then leaves.
    @Test
    fun introStepsAndPrivacy() {
        val a = startSignUp()
        waitForScreen(a, R.id.signUpOnboardFragment)
        tap(a, "Get started")
        waitForScreen(a, R.id.SignupStepsOnboardingFragment)
        assertTrue(texts(a).containsAll(listOf("1. Validate your identity", "2. Provide your details")))
        tap(a, "Continue")
        waitForScreen(a, R.id.signUpPrivacyFragment)
        tap(a, "Decline and exit")
        assertTrue(dialogTexts().contains("Are you sure?"))
        tap(a, "Cancel")
        assertScreen(a, R.id.signUpPrivacyFragment)
        assertFalse(a.isFinishing)
        tap(a, "Decline and exit")
        tap(a, "Exit")
        assertTrue(a.isFinishing)
    }

    // S21: Cancel in the toolbar asks first; Back stays, Exit leaves with the Cancelled outcome.
    @Test
    fun cancelFromAStep() {
        val a = startSignUp()
        toVerifyIdentity(a)
        tap(a, "Cancel")
        assertEquals(listOf("Are you sure you want to cancel?", "Exit", "Back"), dialogTexts())
        tap(a, "Back")
        assertFalse(a.isFinishing)
        tap(a, "Cancel")
        tap(a, "Exit")
        assertTrue(a.isFinishing)
        assertEquals(RegistrationOutcomeResult.Cancelled, a.getSignupViewModel().getOutcome())
    }

    // S22: the debug screen jumps to a step.
    @Test
    fun debugScreenJumpsToAStep() {
        val a = startSignUp()
        waitForScreen(a, R.id.signUpOnboardFragment)
        nav(a).navigate(R.id.signUpChooseDebugScreensFragment)
        waitForScreen(a, R.id.signUpChooseDebugScreensFragment)
        tap(a, "Contact personal")
        waitForScreen(a, R.id.SecondaryNextFragment)
        assertTrue(texts(a).contains("Please select your contact preferences."))
    }
}
