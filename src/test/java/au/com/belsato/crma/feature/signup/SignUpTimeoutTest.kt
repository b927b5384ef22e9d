package au.com.belsato.crma.feature.signup

import au.com.belsato.crma.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * S20: the journey times out after the configured minutes. Its own sandbox (instrumentedPackages), so that
 * the app reads this class's remote config afresh.
 */
@Config(instrumentedPackages = ["au.com.belsato.crma.feature.signup.timeout"])
class SignUpTimeoutTest : SignUpTestBase() {

    @Test
    fun journeyTimesOut() {
        val config = """{"AllContactMethodsMandatory":false,"AccessViaDeepLink":true,"AccessViaRewards":true,"JourneyTimeout":0,"SelfieDelayTimeout":0}"""
        FirebaseRemoteConfig.getInstance().setFetchedValues(
            mapOf("feature_object_registration_melbourne" to config, "feature_object_registration_sydney" to config))
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        val a = startSignUp()
        waitForScreen(a, R.id.TimeoutFragment)
        assertTrue(texts(a).containsAll(listOf("Uh-oh! Looks like your session has expired.", "Exit")))
    }
}
