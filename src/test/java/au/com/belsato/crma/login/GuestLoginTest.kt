package au.com.belsato.crma.login

import app.model2.AuthCredentials
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.rewards.Tier
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * L3 for guests of members: with the wallet feature on, they may log in, but only holding an eCash
 * account. The app reads its remote config objects once per process, so this class runs in a sandbox
 * of its own whose first read sees the wallet turned on.
 */
@Config(instrumentedPackages = ["au.com.belsato.crma.login.sandbox"])
class GuestLoginTest : LoginTestBase() {

    @Before
    fun walletOn() {
        FirebaseRemoteConfig.getInstance().setFetchedValues(
            mapOf("feature_object_cashless_sydney" to """{"EnableWalletFeature":true,"EnableBeltaZaChipsOption":false,"BiometricCheckDelay":2}""")
        )
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @Test
    fun guestOfMemberNeedsAnECashAccount() {
        val screen = onboarding()
        screen.logIn("10000005", "5791")
        assertEquals(ContentKey.OnboardingGuestNoEcashMessage.localizedContent, loginDialogBody())
        assertFalse(AppCoordinator.shared.sessionManager.isLoggedIn)
        dialog("").dismiss()

        screen.logIn("10000003", "3579")
        assertEquals(RootTabBarActivity::class.java.name, nextStarted("the main tabs").component?.className)
        assertNotNull(AuthCredentials.current())
        assertEquals(Tier.guest, AppCoordinator.shared.userManager.tier)
    }
}
