/*
 * Drives PinResetActivity through the data binding of whichever screen its nav host shows, not
 * through view ids. at() waits for a screen, and views() hands back that screen's binding.
 * resetUpToCode() takes the unauthenticated flow from the trouble hub to the code screen. Codes
 * are read from messages the test server records, and results are checked against the PIN the
 * server stores for the member.
 */
package au.com.belsato.crma.login

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import app.pinreset.ui.BaseBindingFragment
import au.com.belsato.crma.R
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentPinAuthChooseOtpBinding
import au.com.belsato.crma.databinding.FragmentPinEnterCodeBinding
import au.com.belsato.crma.databinding.FragmentPinNewPinBinding
import au.com.belsato.crma.databinding.FragmentPinUnauthChooseOtpBinding
import au.com.belsato.crma.databinding.FragmentPinUnauthChoosePropertyBinding
import au.com.belsato.crma.databinding.FragmentPinUnauthMemberIdBinding
import au.com.belsato.crma.info.pinReset.PinResetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** L7 reset a forgotten PIN (from the trouble hub) and L8 change the PIN when logged in (Info tab). */
class PinResetTest : LoginTestBase() {

    private fun PinResetActivity.at(destination: Int) =
        waitFor("PIN reset screen ${resources.getResourceEntryName(destination)}") {
            // The destination id can match before the new fragment has a view, and views() reads
            // the binding of that fragment, so both conditions are needed.
            destination(R.id.resetActivityNavigationFragment) == destination && screen().view != null
        }

    private fun PinResetActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.resetActivityNavigationFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as BaseBindingFragment

    /**
     * The cast is unchecked: B must be the binding of the screen now shown. A wrong B fails with a
     * ClassCastException where the result is first used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B : ViewDataBinding> PinResetActivity.views(): B = screen().binding as B

    private fun tap(view: View) {
        view.performClick()
        settle()
    }

    /** The PIN reset of the trouble hub, taken up to the code screen by member number, property and SMS. */
    private fun resetUpToCode(member: String, mobileChallenge: String): PinResetActivity {
        troubleHub().click(R.id.troubleLoginButtonResetPin)
        val reset = open(PinResetActivity::class.java, nextStarted("PIN reset"))
        reset.at(R.id.memberUnauthenticatedFragment)
        reset.views<FragmentPinUnauthMemberIdBinding>().memberIdInput.setText(member)
        tap(reset.views<FragmentPinUnauthMemberIdBinding>().nextButton)
        reset.at(R.id.choosePropertyFragment)
        tap(reset.views<FragmentPinUnauthChoosePropertyBinding>().melbourneButton)
        reset.at(R.id.chooseOtpChannelFragment)
        val channel = reset.views<FragmentPinUnauthChooseOtpBinding>()
        // Both channel choices must be shown before SMS is picked and the mobile challenge typed.
        waitFor("the member's channels") { channel.emailRadioButton.isShown && channel.smsRadioButton.isShown }
        tap(channel.smsRadioButton)
        channel.mobileInput.setText(mobileChallenge)
        tap(channel.submitButton)
        reset.at(R.id.enterCodeFragment)
        return reset
    }

    private fun PinResetActivity.enterCode(code: String) {
        val views = views<FragmentPinEnterCodeBinding>()
        views.codeInput.setText(code)
        tap(views.submitButton)
    }

    private fun PinResetActivity.codeError(): String {
        // the binding shows the code error in its titleText view
        val error = views<FragmentPinEnterCodeBinding>().titleText
        waitFor("the code error") { error.isShown }
        return error.text.toString()
    }

    private fun codeSentTo(to: String): String {
        var text: String? = null
        waitFor("the code sent to $to") { server.lastMessageTo(to).also { text = it } != null }
        // The first run of six digits in the message is taken as the code.
        return Regex("\\d{6}").find(text!!)!!.value
    }

    /** Types the new PIN and its confirmation; returns when the flow ends (success or failure page). */
    private fun PinResetActivity.newPin(pin: String) {
        at(R.id.newPinFragment)
        val field = views<FragmentPinNewPinBinding>().pinResetView.pinEditText
        // The same field takes the PIN twice, first as the new PIN and then as its confirmation.
        // The settle between lets the first entry be handled before the second arrives.
        field.setText(pin)
        settle()
        field.setText(pin)
        waitFor("the end of the PIN reset") {
            destination(R.id.resetActivityNavigationFragment) in setOf(R.id.successPageFragment, R.id.failurePageFragment)
        }
    }

    /**
     * Pulls the digits of the "pin" field out of the server's record of the member.
     */
    private fun pinOf(upn: String) = Regex("\"pin\":\"(\\d+)\"").find(server.member(upn)!!)!!.groupValues[1]

    @Test
    fun forgottenPinIsResetByCode() {
        // the mobile challenge is the number without its last 3 digits ("61498765432")
        val reset = resetUpToCode("10000002", "61498765")
        val code = codeSentTo("61498765432")
        // Always sends a wrong code: if the real one were 000000, 111111 is sent, otherwise
        // 000000.
        reset.enterCode(if (code == "000000") "111111" else "000000")
        assertEquals(ContentKey.InfoChangeYourPinOtpErrorIncorrect.localizedContent, reset.codeError())
        reset.enterCode(code)
        reset.newPin("2580")
        assertEquals(R.id.successPageFragment, reset.destination(R.id.resetActivityNavigationFragment))
        assertEquals("2580", pinOf("10000002"))
    }

    @Test
    fun expiredCodeIsRefusedAndTheThirdFailureEndsTheReset() {
        // A negative lifetime makes each code expired as soon as it is sent. The finally block
        // puts back 300 even when an assertion fails.
        server.setOtpLifetime(-60)
        try {
            val reset = resetUpToCode("10000005", "61433444")
            val code = codeSentTo("61433444555")
            reset.enterCode(code)
            assertEquals(ContentKey.InfoChangeYourPinOtpErrorExpired.localizedContent, reset.codeError())
            // The expired code is entered three times in all, and after the third the flow lands
            // on the failure page.
            reset.enterCode(code)
            reset.enterCode(code)
            reset.at(R.id.failurePageFragment)
            assertEquals("5791", pinOf("10000005"))
        } finally {
            server.setOtpLifetime(300)
        }
    }

    @Test
    fun loggedInMemberChangesPinFromInfo() {
        val tabs = infoTab("10000001", "1357")
        tabs.tapInfoRow(ContentKey.InfoChangeYourPin.localizedContent)
        // Built through a controller rather than open(), so the same activity can be recreated
        // later.
        val controller = Robolectric.buildActivity(PinResetActivity::class.java, nextStarted("PIN change")).setup()
        settle()
        var change = controller.get()
        // When the member is logged in, the flow starts on the contact choice, with no member
        // number or property step.
        change.at(R.id.selectContactFragment)
        val choice = change.views<FragmentPinAuthChooseOtpBinding>()
        waitFor("the member's channels") { choice.secondOptionButton.isShown }
        tap(choice.secondOptionButton)
        tap(choice.confirmButton)
        change.at(R.id.enterCodeFragment)
        // turning the device keeps the member on the code screen
        controller.recreate()
        // recreate() replaces the activity, so the reference is fetched again and the checks act
        // on the new instance.
        change = controller.get()
        change.at(R.id.enterCodeFragment)
        change.enterCode(codeSentTo("61412345678"))
        change.newPin("2580")
        assertEquals(R.id.successPageFragment, change.destination(R.id.resetActivityNavigationFragment))
        assertEquals("2580", pinOf("10000001"))
        // The member stays signed in after changing the PIN.
        assertTrue(au.com.belsato.crma.app.AppCoordinator.shared.sessionManager.isLoggedIn)
    }
}
