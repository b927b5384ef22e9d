package au.com.belsato.crma.info

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.info.night.repo.DarkDefaultsImpl
import environment.AppEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SettingsTest : AccountTest() {

    // A7: picking another property stores it and reloads its content and search behind a loading
    // dialog that closes when the reload ends.
    @Test
    fun switchPropertyReloadsForTheNewProperty() {
        openInfoTab()
        tapInfoRow("Switch property")
        val list = shown()!!.requireView().findViewById<RecyclerView>(R.id.switchPropertyRecyclerView)
        assertEquals(listOf("Acme Melbourne", "Acme Perth", "Acme Sydney"), texts(list))
        val calls = server.calls().size
        fun pick(name: String, location: PropertyEnvironment.Location) {
            (0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) }.performClick()
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            waitFor("the reload") { !ShadowDialog.getLatestDialog().isShowing }
            assertEquals(location, AppEnvironment.instance.propertyEnvironment.location)
        }
        pick("Acme Perth", PropertyEnvironment.Location.perth)
        val reload = server.calls().drop(calls).toString()
        assertTrue(reload, "GET /perth/api/content/general" in reload && "POST /1/indexes/crma-prd-perth-v1/" in reload)
        pick("Acme Melbourne", PropertyEnvironment.Location.melbourne)
    }

    // A8: the theme screen shows the stored theme (dark by default); another choice is applied and kept.
    @Test
    fun themeChoiceIsAppliedAndKept() {
        openInfoTab()
        tapInfoRow("Change app theme")
        fun button(id: Int) = shown()!!.requireView().findViewById<RadioButton>(id)
        assertTrue(button(R.id.button_mode_dark).isChecked)
        button(R.id.button_mode_light).performClick()
        settle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(DarkDefaultsImpl.ThemeType.THEME_LIGHT, AppCoordinator.instance.darkDefaults.themeType)
        // the tabs are recreated and come back on the theme screen
        assertTrue(button(R.id.button_mode_light).isChecked)
        // back to the default: the night mode outlives the test in this process
        button(R.id.button_mode_dark).performClick()
        settle()
    }

    // A9: the switch asks for the notification permission once, shows it granted, and later taps
    // open the system notification settings.
    @Test
    fun notificationSwitchAsksOnceThenOpensSettings() {
        openInfoTab()
        drainStarted()
        tapInfoRow("Notifications")
        val switch = shown()!!.requireView().findViewById<View>(R.id.notificationPermissionSwitch)
        assertFalse(switch.isActivated)
        switch.performClick()
        settle()
        val request = shadowOf(tabs).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        tabs.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
        settle()
        assertTrue(switch.isActivated)
        drainStarted()
        switch.performClick()
        settle()
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    // A10: with location off the switch opens the location settings; with it on, it asks for the
    // permission and then shows on (staying on this screen); a later tap leads to the app's settings.
    @Test
    fun locationSwitchLeadsThroughServicesAndPermission() {
        openInfoTab()
        tapInfoRow("Location settings")
        val switch = shown()!!.requireView().findViewById<View>(R.id.locationPermissionSwitch)
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        drainStarted()
        switch.performClick()
        settle()
        val services = shadowOf(tabs).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, services.intent.action)
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(tabs).receiveResult(services.intent, Activity.RESULT_OK, null)
        settle()
        assertFalse(switch.isActivated)

        switch.performClick()
        settle()
        val request = shadowOf(tabs).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0])
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        tabs.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        settle()
        assertTrue(switch.isActivated)
        // granted: the user stays here, the app's settings are not opened
        assertFalse(generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
        drainStarted()
        switch.performClick()
        settle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    private fun drainStarted() {
        while (shadowOf(app).nextStartedActivity != null) Unit
    }
}
