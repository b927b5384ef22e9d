package au.com.belsato.crma.info

import au.com.belsato.crma.R
import au.com.belsato.crma.feature.contact.base.ContactActivity
import au.com.belsato.crma.feature.reset.ResetCredentialActivity
import au.com.belsato.crma.info.pinReset.PinResetActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class InfoMenuTest : AccountTest() {

    // A1: the Info tab of a signed-in Melbourne member lists the settings, the statements with their
    // badge, the property's CMS links and the version; a production build shows no debug items.
    // Each row opens its screen; Contact us and Responsible gaming show the property's pages.
    @Test
    fun menuRowsOpenTheirScreens() {
        openInfoTab()
        assertEquals(
            listOf(
                "Settings", "Menu log out text", "Menu edit details", "Change your pin", "Common toolbar change",
                "Notifications", "Location settings", "Switch property", "Change app theme",
                "Pas header", "1 Pas item", "Melbourne", "Contact us", "Responsible gaming", "Version 10.5.2.1109",
            ),
            infoRows()
        )
        val screens = mapOf(
            "Change app theme" to R.id.darkModeFragment,
            "Notifications" to R.id.pushNotificationsFragment,
            "Location settings" to R.id.locationSettingsFragment,
            "Switch property" to R.id.switchPropertyFragment,
            "Pas item" to R.id.pasStatementFragment,
            "Contact us" to R.id.detailFragment,
            "Responsible gaming" to R.id.detailFragment,
        )
        val pages = mapOf("Contact us" to "How to reach the Melbourne resort.", "Responsible gaming" to "Support and tools.")
        for ((row, screen) in screens) {
            tapInfoRow(row)
            assertEquals(row, screen, nav().currentDestination?.id)
            pages[row]?.let { text ->
                waitFor("the page $row") { row in texts(tabs) && detailDescription(tabs)?.contains(text) == true }
            }
            backToInfo()
        }
        val activities = mapOf(
            "Menu edit details" to ContactActivity::class.java,
            "Change your pin" to PinResetActivity::class.java,
            "Common toolbar change" to ResetCredentialActivity::class.java,
        )
        for ((row, activity) in activities) {
            tapInfoRow(row)
            assertEquals(row, activity.name, nextStarted(row).component?.className)
        }
    }
}
