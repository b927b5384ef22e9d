package au.com.belsato.crma.feature.signup

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import app.signup.holder.ContactHolder
import app.signup.model.AdditionalRow
import au.com.belsato.crma.R
import au.com.belsato.crma.feature.signup.ui.SignUpBaseActivity
import au.com.belsato.crma.feature.signup.ui.additional.model.EntryFieldType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** S12-S14: the contact and address steps' rules, from their destinations in nav_sign_up. */
class SignUpDetailsTest : SignUpTestBase() {

    // S12: the mobile number is checked as typed, the e-mail's form too, then Kleber (the back end) on Continue;
    // S13: the address found by search; S14: the address typed by hand.
    @Test
    fun contactAndAddressRules() {
        val a = openContactStep()
        val next = a.findViewById<View>(R.id.filledButton)
        fill(a, "new.member@example.com", "123")
        assertTrue(texts(a).contains("Please enter a valid Australian mobile phone number"))
        assertFalse(next.isEnabled)
        fill(a, "bad@mail", "0412345678")
        assertFalse(next.isEnabled)
        fill(a, "someone@mailinator.com", "0412345678")
        assertTrue(next.isEnabled)
        tap(a, "Continue")
        waitFor("the e-mail check") { texts(a).contains("Please enter a valid email address") }
        fill(a, "new.member@example.com", "0412345678")
        tap(a, "Continue")
        waitFor("the address step") { texts(a).contains("Please select your residential address.") }
        a.findViewById<View>(R.id.searchItemEditView).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        fill(a, "20 Spencer")
        waitFor("the suggestions") { texts(a).contains("20 Spencer Street, Docklands, VIC, 3008, Australia") }
        tap(a, "20 Spencer Street, Docklands, VIC, 3008, Australia")
        waitForScreen(a, R.id.detailsMainFragment)
        assertTrue(texts(a).contains("20 SPENCER STREET, DOCKLANDS, VIC, 3008, AUSTRALIA"))

        // S15/S14: a postal address of its own, typed by hand; the postcode follows the country's rule.
        tap(a, "Postal address same as residential address")
        tap(a, "Postal Address")
        fill(a, "PO Box 12")
        waitFor("the manual entry") { texts(a).contains("Enter address manually") }
        tap(a, "Enter address manually")
        waitForScreen(a, R.id.AddressManuallyFragment)
        a.findViewById<TextView>(R.id.addressManualStreetOneText).text = "PO Box 12"
        a.findViewById<TextView>(R.id.addressManualCityText).text = "Southbank"
        a.findViewById<View>(R.id.addressManualCountryText).performClick()
        waitForScreen(a, R.id.addressSecondaryFragment)
        tap(a, "Australia")
        waitForScreen(a, R.id.AddressManuallyFragment)
        a.findViewById<View>(R.id.addressManualStateText).performClick()
        waitForScreen(a, R.id.addressSecondaryFragment)
        tap(a, "Victoria")
        waitForScreen(a, R.id.AddressManuallyFragment)
        val postcode = a.findViewById<TextInputLayout>(R.id.addressManualPostcodeLayout)
        postcode.editText!!.setText("30")
        assertEquals("Please enter a valid postcode", postcode.error)
        assertFalse(a.findViewById<View>(R.id.addAddressButton).isEnabled)
        postcode.editText!!.setText("30061")
        assertEquals("3006", postcode.editText!!.text.toString())
        tap(a, "Add address")
        waitForScreen(a, R.id.detailsMainFragment)
        assertTrue(texts(a).contains("PO BOX 12, SOUTHBANK, VIC, 3006, AUS"))
    }

    // S12: the mobile row's view, reused by the list for the e-mail row, shows the whole e-mail without the
    // mobile's prefix.
    @Test
    fun mobileRowReusedForTheEmail() {
        val a = openContactStep()
        val mobile = a.findViewById<RecyclerView>(R.id.primaryRV).findViewHolderForAdapterPosition(2) as ContactHolder
        mobile.bind(AdditionalRow.EntryValue(EntryFieldType.Email, "new.member@example.com")) {}
        val field = mobile.itemView.findViewById<TextInputLayout>(R.id.entryItemTextInputLayout)
        assertEquals("new.member@example.com", field.editText!!.text.toString())
        assertNull(field.prefixText)
    }

    /** Starts sign-up and opens the contact step (mobile and e-mail) from its destination. */
    private fun openContactStep(): SignUpBaseActivity {
        val a = startSignUp()
        waitForScreen(a, R.id.signUpOnboardFragment)
        nav(a).navigate(R.id.SecondaryNextFragment, bundleOf("screen_type" to "MobilePhoneAndEmail"))
        waitForScreen(a, R.id.SecondaryNextFragment)
        return a
    }
}
