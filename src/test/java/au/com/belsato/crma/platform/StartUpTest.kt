package au.com.belsato.crma.platform

import androidx.appcompat.app.AppCompatDelegate
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.PatronUpdater
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.data.firebase.RemoteConfigProviderImpl
import au.com.belsato.crma.onboarding.NewOnBoardingActivity
import au.com.belsato.crma.testing.AppTest
import au.com.belsato.crma.utility.ValueDispatcher
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import environment.AppEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.flow.StateFlow

/** P1 start-up and routing, P6 patron status refresh, P7 CMS content and remote config. */
class StartUpTest : AppTest() {

    @Test
    fun launcherRoutesOnlyAfterThePreFetch() {
        // The application has applied the saved theme (a new install keeps dark) and set up push.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val push = MarketingCloudSdk.getInstance().marketingCloudConfig
        assertTrue(push.inboxEnabled() && push.geofencingEnabled())

        // The launcher routes once the release versions are in; the content loads beside it.
        val next = launch()
        assertEquals(NewOnBoardingActivity::class.java.name, next.component?.className)
        assertTrue(server.calls().toString(), server.calls().any { it.startsWith("GET /api/content/releaseversions ") })
        waitFor("the content") { server.calls().any { it.startsWith("GET /api/content/tiers ") } }
    }

    @Test
    fun contentComesFromTheServerAndRemoteConfigIsRead() {
        launch()
        // The server's tiers replace the copy bundled with the app (assets/K13TiersContent.json).
        val cms = AppCoordinator.shared.cmsManager
        waitFor("the tiers from the server") { "cacheDateTimeUTCString=2024-06-01T" !in cms.tiers.toString() }
        assertEquals(listOf("member", "silver", "gold", "platinum", "black"), cms.tiers.data!!.map { it.code })

        // Fetched remote config values are read once activated; without one the app's defaults
        // (res/xml/remote_config_defaults.xml) apply, and an unreadable one gives the built-in value.
        val config = FirebaseRemoteConfig.getInstance()
        try {
            config.setFetchedValues(mapOf(
                "feature_object_geofencing" to """{"IsEnabled":true,"LastKnownLocationCacheTime":300}""",
                "show_pin_reset_option" to "false"))
            config.fetchAndActivate()
            assertTrue(RemoteConfigProviderImpl.geofencing.isEnabled)
            assertEquals(300L, RemoteConfigProviderImpl.geofencing.maxAgeSeconds)
            assertFalse(RemoteConfigProviderImpl.isShowPinResetOption())
            config.setFetchedValues(mapOf("feature_object_geofencing" to "{IsEnabled"))
            config.fetchAndActivate()
            assertFalse(RemoteConfigProviderImpl.geofencing.isEnabled)
            assertEquals(24 * 60 * 60L, RemoteConfigProviderImpl.geofencing.maxAgeSeconds)
            assertTrue(RemoteConfigProviderImpl.isShowPinResetOption())
        } finally {
            config.setFetchedValues(emptyMap())
            config.fetchAndActivate()
        }
    }

    @Test
    fun signedInStartRefreshesThePatronStatus() {
        signIn("10000001", "1357")
        // Alice's home property was Sydney until now (setDisplayName stores the home property);
        // the update brings her Melbourne one, which the app switches to.
        AppCoordinator.shared.getUserManager().setDisplayName("Acme Sydney")
        AppEnvironment.getInstance().setHomeProperty("Acme Sydney")
        freshPatronUpdater()
        val before = server.calls().size
        open(RootTabBarActivity::class.java, launch())
        waitFor("the patron update") {
            server.calls().drop(before).any { it.startsWith("GET /member-details/v4/updates/10000001") }
        }
        var updated: Any? = null
        PatronUpdater.getInstance().startAndGetUpdatedListener().observe(ValueDispatcher.Subscriber { updated = it })
        waitFor("the published status") { updated != null }
        assertEquals(true, updated)
        assertEquals(PropertyEnvironment.Location.melbourne, AppEnvironment.instance().propertyDetails().currentLocation())
        // The server's interval (30 minutes) is converted to ms once, for the next check and the stored member.
        val interval = PatronUpdater::class.java.getDeclaredField("patronUpdateInterval").apply { isAccessible = true }
        assertEquals(30 * 60_000L, (interval.get(PatronUpdater.getInstance()) as StateFlow<*>).value)
        assertEquals(30 * 60_000L, AppCoordinator.shared.getUserManager().getUpdateInterval())
    }

    /** The updater is made once per process (checking at once): start it as a new process would. */
    private fun freshPatronUpdater() {
        val type = PatronUpdater::class.java
        val field = type.getDeclaredField("instance").apply { isAccessible = true }
        field.set(null, type.getDeclaredConstructor().apply { isAccessible = true }.newInstance())
    }
}
