/*
 * Drives the onboarding screens of a fresh launch through their own views and checks where
 * navigation lands. Each test calls onboarding() again, so every branch starts on the carousel.
 * The guest path goes on through the property list and the birthday gate to the main tabs.
 */
package au.com.belsato.crma.login

import android.widget.DatePicker
import androidx.recyclerview.widget.RecyclerView
import app.prefs.PreferenceKeys
import app.util.AppPreferences
import au.com.belsato.crma.R
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import environment.AppEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** L1 onboarding carousel and L2 guest path, from the app's start. */
class OnboardingTest : LoginTestBase() {

    @Test
    fun carouselLeadsToLoginOrGuest() {
        val login = onboarding()
        assertEquals(R.id.startOnboardFragment, login.destination())
        login.click(R.id.startOnboardLogInButton)
        assertEquals(R.id.memberLoginFragment, login.destination())

        // A second launch gives a fresh carousel, because the first one is now on the member
        // login.
        val guest = onboarding()
        guest.click(R.id.startOnboardGuestButton)
        assertEquals(R.id.propertyFragment, guest.destination())
    }

    @Test
    fun guestPicksPropertyAndConfirmsAge() {
        val screen = onboarding()
        screen.click(R.id.startOnboardGuestButton)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // header, subtitle, then Melbourne, Perth, Sydney
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        settle()
        assertEquals(R.id.birthdayFragment, screen.destination())
        // Tapping Perth's row moves to the birthday screen and also switches the current property.
        // The wait then looks for Perth's content request among the test server's calls.
        assertEquals(PropertyEnvironment.Location.perth, AppEnvironment.current().currentProperty().location)
        waitFor("Perth's content") { server.calls().any { "GET /perth/api/content/structuredcontent" in it } }

        val picker = screen.findViewById<DatePicker>(R.id.birthdayDatePicker)
        val done = screen.findViewById<android.view.View>(R.id.doneButton)
        val now = Calendar.getInstance()
        // The birthday keeps today's month and day, so the gate is tested at its edge. Born
        // exactly 17 years ago leaves Done disabled, and exactly 18 years ago enables it.
        picker.updateDate(now[Calendar.YEAR] - 17, now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])
        settle()
        assertFalse("under 18 may not go on", done.isEnabled)
        picker.updateDate(now[Calendar.YEAR] - 18, now[Calendar.MONTH], now[Calendar.DAY_OF_MONTH])
        settle()
        assertTrue(done.isEnabled)
        screen.click(R.id.doneButton)
        // Finishing the birthday step marks onboarding as finished, and the main tabs are the next
        // screen started.
        assertTrue(AppPreferences.getBoolean(PreferenceKeys.hasOnboardingFinished))
        assertEquals(RootTabBarActivity::class.java.name, nextStarted("the main tabs").component?.className)
    }
}
