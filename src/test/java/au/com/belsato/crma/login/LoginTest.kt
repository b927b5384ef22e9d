/*
 * Drives member login and session handling through the onboarding screen, locked-credential deep
 * links, the launcher and the Info tab. Results are checked through AuthCredentials, the session
 * manager and the intents the app starts. The server's token lifetimes steer the refresh cases, so
 * every test that changes them relies on the reset after each test.
 */
package au.com.belsato.crma.login

import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import app.model2.AuthCredentials
import app.prefs.PreferenceKeys
import app.util.AppPreferences
import au.com.belsato.crma.feature.reset.ResetCredentialActivity
import au.com.belsato.crma.info.pinReset.PinResetActivity
import au.com.belsato.crma.onboarding.NewOnBoardingActivity
import org.robolectric.Shadows.shadowOf
import java.util.Date
import au.com.belsato.crma.R
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * L3 member login from onboarding, with its error and lockout dialogs; L4 the session kept by token
 * refresh and ended when the refresh is refused; L5 log out from the Info tab; L6 the trouble
 * logging in hub.
 */
class LoginTest : LoginTestBase() {

    /**
     * Tests change the server's token lifetimes. This puts back 900 for access and 86 400 for
     * refresh after each test, including one that failed.
     */
    @After
    fun usualTokenLifetimes() {
        server.setTokenLifetimes(900, 86_400)
    }

    @Test
    fun memberLogsInWithPin() {
        val screen = onboarding()
        screen.logIn("10000001", "1357")
        assertEquals(RootTabBarActivity::class.java.name, nextStarted("the main tabs").component?.className)
        assertNotNull(AuthCredentials.current()?.accessToken)
        assertTrue(AppCoordinator.shared.sessionManager.isLoggedIn)
    }

    @Test
    fun tokensInUrlSafeBase64AreRead() {
        // Signed tokens are base64url: this payload encodes with a '_', which the stand-in's own
        // tokens avoid.
        val payload = Base64.encodeToString("""{"exp":1700000000,"patronId":"10000001","iss":"https://crma.example/?"}""".toByteArray(),
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // Both tokens carry the same payload, and only its exp and patronId are checked.
        AppCoordinator.shared.loginManager.saveTokens("eyJhbGciOiJIUzI1NiJ9.$payload.c2ln", "eyJhbGciOiJIUzI1NiJ9.$payload.c2ln")
        // exp is in seconds: 1 700 000 000 s is Date(1 700 000 000 000 ms). The date matches only
        // if the payload, '_' included, was decoded.
        assertEquals(Date(1_700_000_000_000), AuthCredentials.current()?.expiryDate)
        // The payload's patronId is expected in the profile's email field.
        assertEquals("10000001", AppCoordinator.shared.memberProfile.email)
    }

    @Test
    fun failedLoginsShowTheirDialogs() {
        val screen = onboarding()
        screen.logIn("10000002", "9999")
        // Member 10000002 with a wrong PIN gets the invalid-PIN text. The dialog is dismissed
        // before the next attempt on the same screen.
        assertEquals(ContentKey.OnboardErrorMessageInvalidPIN.localizedContent, loginDialogBody())
        dialog("").dismiss()

        screen.logIn("10000004", "4826")
        // Member 10000004 gets the lockout text instead, and no session starts.
        assertEquals(ContentKey.OnboardPINLockoutBody.localizedContent, loginDialogBody())
        assertFalse(AppCoordinator.shared.sessionManager.isLoggedIn)
    }

    @Test
    fun lockedCredentialLinkShowsItsPopup() {
        for ((state, reset) in listOf("Pin" to PinResetActivity::class.java, "Password" to ResetCredentialActivity::class.java)) {
            // the link the app stores when a PIN or password is locked while editing details
            val screen = open(NewOnBoardingActivity::class.java, launch(Uri.parse("crma://insideApp/loginLocked/$state/melbourne")))
            assertEquals(R.id.memberLoginFragment, screen.destination())
            val popup = dialog("the locked-credential popup")
            assertEquals(
                listOf("Dialog locked header", "Dialog locked ${state.lowercase()} message", "DIALOG LOCKED ${state.uppercase()} CTA", "CANCEL"),
                texts(popup.window!!.decorView)
            )
            popup.findViewById<View>(R.id.dialog_button_positive).performClick()
            assertEquals(reset.name, nextStarted("the $state reset").component?.className)
        }
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndARefusedRefreshLogsOut() {
        // a short-lived access token: once it has expired, the start-up check refreshes it
        server.setTokenLifetimes(2, 86_400)
        launch()
        signIn("10000001", "1357")
        // Restored right after sign-in, so the token issued by the refresh lasts 900 rather than
        // 2.
        server.setTokenLifetimes(900, 86_400)
        val stale = AuthCredentials.current()!!
        // This uses the real clock, so the test waits until the stored expiry has passed.
        waitFor("the access token to expire") { Date().after(stale.expiryDate) }
        // The member is still signed in, so the launcher goes straight to the main tabs while the
        // refresh runs.
        assertEquals(RootTabBarActivity::class.java.name, launch().component?.className)
        waitFor("the refreshed token") { AuthCredentials.current()?.accessToken != stale.accessToken }
        // Recorded calls begin with the method and path and end with the status code.
        assertTrue(server.calls().any { it.startsWith("POST /token/v2/refresh") && it.endsWith("200") })
        assertTrue(AppCoordinator.shared.sessionManager.isLoggedIn)

        // tokens issued already expired: the refresh is refused (401) and the member is logged out
        server.setTokenLifetimes(-60, -60)
        signIn("10000001", "1357")
        // launchAll waits for the credentials to be cleared, so it returns only after the refused
        // refresh has logged the member out.
        val started = launchAll()
        assertTrue(server.calls().last { it.startsWith("POST /token/v2/refresh") }.endsWith("401"))
        // The last screen started after the refusal must be onboarding.
        assertEquals(NewOnBoardingActivity::class.java.name, started.last().component?.className)
        assertNull(AuthCredentials.current())
        assertFalse(AppCoordinator.shared.sessionManager.isLoggedIn)
    }

    @Test
    fun logOutFromInfoTab() {
        val tabs = infoTab()
        tabs.tapInfoRow(ContentKey.DetailsMenuItemLogOutText.localizedContent)
        assertEquals(NewOnBoardingActivity::class.java.name, nextStarted("onboarding").component?.className)
        assertNull(AuthCredentials.current())
        assertFalse(AppCoordinator.shared.sessionManager.isLoggedIn)
        // Logging out also clears the onboarding-finished flag, not just the tokens.
        assertFalse(AppPreferences.getBoolean(PreferenceKeys.hasOnboardingFinished))
    }

    @Test
    fun troubleHubOpensPinAndPasswordReset() {
        val hub = troubleHub()
        hub.click(R.id.troubleLoginButtonResetPin)
        assertEquals(PinResetActivity::class.java.name, nextStarted("PIN reset").component?.className)
        hub.click(R.id.troubleLoginButtonResetPassword)
        assertEquals(ResetCredentialActivity::class.java.name, nextStarted("password reset").component?.className)
    }

    /** Starts the launcher and returns every screen the app starts while it settles. */
    private fun launchAll(): List<Intent> {
        val first = launch()
        waitFor("the forced logout") { AuthCredentials.current() == null }
        settle()
        // generateSequence stops at the first null, so this drains every queued start after the
        // launcher's own intent, in order.
        return listOf(first) + generateSequence { shadowOf(app).nextStartedActivity }.toList()
    }
}
