package au.com.belsato.crma.info

import android.view.View
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.feature.contact.base.ContactActivity
import au.com.belsato.crma.view.CrownToolbarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

class ContactTest : AccountTest() {

    private lateinit var running: ActivityController<ContactActivity>
    private val screen: ContactActivity get() = running.get()

    private val nav: NavController
        get() = (screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController

    /** Opens edit details from the Info tab and re-enters [pin]. */
    private fun editDetails(pin: String) {
        openInfoTab()
        tapInfoRow("Menu edit details")
        running = Robolectric.buildActivity(ContactActivity::class.java, nextStarted("edit details")).setup()
        settle()
        screen.findViewById<EditText>(R.id.pin_password_input_field).setText(pin)
        screen.findViewById<View>(R.id.button_next).performClick()
    }

    /** Scrolls the edit-details cards to the card at [position]. */
    private fun showCard(position: Int) {
        screen.findViewById<RecyclerView>(R.id.contactMineRecyclerView).scrollToPosition(position)
        settle()
    }

    // A2, A3: after the PIN the e-mail and the mobile are changed (a malformed e-mail can't be saved, the new
    // ones are checked with Kleber) and kept when the device turns, the occupation picked from the AML
    // search, and all are uploaded.
    @Test
    fun editedEmailAndOccupationAreUploaded() {
        editDetails("1357")
        waitFor("the details") { nav.currentDestination?.id == R.id.contactMainFragment }
        tap(screen, "alice@example.com")
        val update = screen.findViewById<CrownToolbarView>(R.id.emailPhoneToolbarView).rightButton
        val email = screen.findViewById<EditText>(R.id.emailPhoneEditDetailsEmailText)
        email.setText("alice@example")
        settle()
        assertFalse(update.isEnabled)
        email.setText("alice.new@example.com")
        screen.findViewById<EditText>(R.id.emailPhoneEditDetailsPhoneText).setText("423 118 765")
        settle()
        assertTrue(update.isEnabled)
        update.performClick()
        waitFor("the details again") { nav.currentDestination?.id == R.id.contactMainFragment }
        assertTrue(server.calls().any { "Method=DataTools.Verify.Email" in it && "alice.new%40example.com" in it })
        assertTrue("alice.new@example.com" in texts(screen))
        // turning the device recreates the screen; the edits are kept
        running.recreate()
        waitFor("the details after turning") { nav.currentDestination?.id == R.id.contactMainFragment && "alice.new@example.com" in texts(screen) }

        showCard(1)
        tap(screen, "Accountant")
        assertEquals(R.id.editAmlOccupationFragment, nav.currentDestination?.id)
        screen.findViewById<EditText>(R.id.autoCompleteTextView).setText("che")
        settle()
        tap(screen, "Chef")
        showCard(1)
        assertTrue("Chef" in texts(screen))

        tap(screen, "Edit details page confirm changes")
        waitFor("the update confirmed") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val member = server.member("10000001")
        assertTrue(member, listOf("\"email\":\"alice.new@example.com\"", "\"number\":\"61423118765\"", "\"occupation\":\"CHF\"").all { it in member })
    }

    // A3: citizenships are picked in the AML country search up to 3 (then Add is off), one is removed
    // and the list is uploaded. Country of birth can't be reached: every seeded member with AML data
    // has one, and the row is shown only when the profile has none.
    @Test
    @Config(qualifiers = "h800dp") // a phone-sized screen: on the default 470dp the button block leaves the list no room
    fun citizenshipsUpToThreeAreEditedAndUploaded() {
        editDetails("1357")
        waitFor("the details") { nav.currentDestination?.id == R.id.contactMainFragment }
        showCard(1)
        tap(screen, "Australia")
        assertEquals(R.id.editFenneDexFragment, nav.currentDestination?.id)
        val add = { screen.findViewById<View>(R.id.add_country_button) }
        for (country in listOf("Italy", "Japan")) {
            add().performClick()
            settle()
            assertEquals(R.id.editAmlCountryFragment, nav.currentDestination?.id)
            screen.findViewById<EditText>(R.id.autoCompleteTextView).setText(country.take(3))
            settle()
            tap(screen, country)
        }
        val rows = screen.findViewById<RecyclerView>(R.id.recycler)
        assertEquals(listOf("Australia", "Italy", "Japan"), texts(rows))
        assertFalse(add().isEnabled)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.remove_button).performClick()
        settle()
        assertEquals(listOf("Australia", "Japan"), texts(rows))
        assertTrue(add().isEnabled)
        tap(screen, "Done")
        waitFor("the details again") { nav.currentDestination?.id == R.id.contactMainFragment }
        showCard(1)
        assertTrue(texts(screen).toString(), "Australia, Japan" in texts(screen))
        tap(screen, "Edit details page confirm changes")
        waitFor("the update confirmed") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val member = server.member("10000001")
        assertTrue(member, "\"citizenship\":[\"AUS\",\"JPN\"]" in member)
    }

    // A2: a wrong PIN is refused with its dialog and the details stay closed.
    @Test
    fun wrongPinIsRefused() {
        editDetails("9999")
        waitFor("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(R.id.memberNumberFragment, nav.currentDestination?.id)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(ContentKey.DetailsDialogIncorrectPinHeader.localizedContent))
    }
}
