/*
 * Drives the location permission primer reached from the main tabs and checks both of its
 * outcomes. ShadowLocationServices replaces the fused provider lookup with a dynamic proxy that
 * hands back one shared Location. This lets the allow test compare what the promotions location
 * manager reports against that same object. Each test reaches the primer through primer(). The
 * allow path then answers two system permission requests in order, while the later path checks
 * that reopening the tabs starts nothing.
 */
package au.com.belsato.crma.platform

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.view.View
import au.com.belsato.crma.R
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.feature.market.AndroidMarketLocationManager
import au.com.belsato.crma.primer.PrimerPermissionActivity
import au.com.belsato.crma.testing.AppTest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.salesforce.marketingcloud.MarketingCloudSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/** Robolectric has no Google Play services: the fused provider answers with the device's [fix]. */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        /**
         * One instance, shared by the proxy and by the final assertion, so the test checks exactly
         * the value the client handed back.
         */
        val fix = Location("fused").apply { latitude = -37.82; longitude = 144.96 }

        /**
         * The handler ignores the method and its arguments, so any interface method called returns
         * an already completed task holding fix.
         */
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, _, _ ->
                Tasks.forResult(fix)
            } as FusedLocationProviderClient
    }
}

/** P9: the main tabs offer the location primer; once allowed, promotions read the device location. */
@Config(shadows = [ShadowLocationServices::class], instrumentedPackages = ["com.google.android.gms.location"])
class LocationPrimerTest : AppTest() {

    /**
     * The order matters: the first launch routes while signed out, signIn follows, and only the
     * second launch's intent opens the tabs, which then start the primer.
     */
    private fun primer(): PrimerPermissionActivity {
        launch()
        signIn()
        open(RootTabBarActivity::class.java, launch())
        return open(PrimerPermissionActivity::class.java, nextStarted("the location primer", primer = true))
    }

    /**
     * A getter, so each read reflects the SDK's current state before and after the permissions are
     * granted.
     */
    private val geofencing get() = MarketingCloudSdk.getInstance().regionMessageManager.isGeofenceMessagingEnabled

    /**
     * A new manager per call, so each one reads the permission state at the moment it is built.
     */
    private fun promotionsLocation() = AndroidMarketLocationManager(app, AppCoordinator.instance.venueApi)

    @Test
    fun allowingLocationLetsPromotionsReadTheDevice() {
        // The geofencing flag has to be active before the primer opens, since the flow below ends
        // with geofencing turned on.
        FirebaseRemoteConfig.getInstance().run {
            setFetchedValues(mapOf("feature_object_geofencing" to """{"IsEnabled":true,"LastKnownLocationCacheTime":300}"""))
            fetchAndActivate()
        }
        val screen = primer()
        // Before any grant, neither the device location nor geofence messaging is available.
        assertFalse(promotionsLocation().isLocationAvailable || geofencing)

        // Enable: the system asks for fine and coarse location, then for background location.
        screen.findViewById<View>(R.id.enableNowButton).performClick()
        // Two rounds in this order: the first request must name both foreground permissions, the
        // second only background location.
        for (asked in listOf(listOf("ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION"), listOf("ACCESS_BACKGROUND_LOCATION"))) {
            // Lets the screen issue the next request as an activity for result.
            settle()
            val request = shadowOf(screen).nextStartedActivityForResult.intent
            val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
            assertEquals(asked.map { "android.permission.$it" }, names.toList())
            // Granting in the app before delivering the result means a permission check made in
            // the result handler sees them as granted.
            shadowOf(app).grantPermissions(*names)
            // The result echoes the request with one PERMISSION_GRANTED per name: two entries in
            // the first round, one in the second.
            shadowOf(screen).receiveResult(request, Activity.RESULT_OK, Intent(request).putExtra(
                PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
        }
        assertTrue(screen.isFinishing)
        assertTrue(geofencing)

        val location = promotionsLocation()
        // The location arrives through a task callback, so it is polled for rather than read at
        // once.
        waitFor("the device location") { location.location != null }
        assertEquals(ShadowLocationServices.fix, location.location)
    }

    @Test
    fun maybeLaterIsNotAskedAgainAtOnce() {
        val screen = primer()
        // Choosing later must close the primer without asking anything.
        screen.findViewById<View>(R.id.mayBeLaterText).performClick()
        settle()
        assertTrue(screen.isFinishing)
        open(RootTabBarActivity::class.java, launch())
        // No activity is started when the tabs reopen, so the primer is not offered again straight
        // away.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
