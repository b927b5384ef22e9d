/*
 * Walks the reset-credential screens by several routes: the trouble hub, the Info tab, the forced
 * update after a temporary-password login, and the password link. Each step types and clicks on
 * ResetCredentialActivity, and at() gates the step until the wanted screen is up. A new password
 * is then signed in with. Error paths check the dialog's text and dismiss the dialog before the
 * corrected input is sent.
 */
package au.com.belsato.crma.login

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.resetpassword.ResetPasswordDialogContent
import au.com.belsato.crma.R
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.feature.reset.ResetCredentialActivity
import au.com.belsato.crma.onboarding.NewOnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * L9 reset a forgotten password by a temporary password sent by e-mail, L10 change the password
 * when logged in, L11 the forced update after a log-in with a temporary password or by the
 * password link.
 */
class PasswordTest : LoginTestBase() {

    /**
     * Waits for the destination and for its fragment's view. Without the view check, the next
     * findViewById calls could still find the previous screen's fields. Inside the lambda,
     * destination(...) calls the base class's extension function, not the Int parameter of the
     * same name.
     */
    private fun ResetCredentialActivity.at(destination: Int) =
        waitFor("password screen ${resources.getResourceEntryName(destination)}") {
            destination(R.id.nav_host_fragment) == destination &&
                (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                    .childFragmentManager.primaryNavigationFragment?.view != null
        }

    /** Types the new password twice and sends it; returns the header of the result screen. */
    private fun ResetCredentialActivity.createPassword(password: String): String {
        type(R.id.create_password_first_edit_text, password)
        type(R.id.createPasswordSecondEditText, password)
        click(R.id.createPasswordChangeButton)
        at(R.id.resetFlowFinallyFragment)
        return findViewById<TextView>(R.id.resetFinallyHeaderText).text.toString()
    }

    /**
     * Looks for the text among the texts of the latest showing dialog's window. The description
     * quotes the text, so a timeout names the dialog that never came.
     */
    private fun FragmentActivity.dialogShows(text: String) =
        assertTrue(text in texts(dialog("the dialog showing \"$text\"").window!!.decorView))

    @Test
    fun forgottenPasswordIsResetByTemporaryPassword() {
        troubleHub().click(R.id.troubleLoginButtonResetPassword)
        val reset = open(ResetCredentialActivity::class.java, nextStarted("password reset"))
        reset.at(R.id.resetPassPropertyFragment)
        reset.click(R.id.resetPassButtonMelbourne)
        reset.at(R.id.resetMemberDetailsFragment)
        reset.type(R.id.memberDetailMemberNumberInputText, "10000002")
        reset.type(R.id.memberDetailEmailAddressInputText, "someone@example.com")
        reset.click(R.id.memberDetailButtonConfirm)
        reset.dialogShows(ResetPasswordDialogContent.MembershipResetDialog.text)
        dialog("").dismiss()
        reset.type(R.id.memberDetailEmailAddressInputText, "bob@example.com")
        reset.click(R.id.memberDetailButtonConfirm)

        reset.at(R.id.resetTempPasswordFragment)
        var mail: String? = null
        // lastMessageTo gives null until mail arrives. The lambda keeps each result in mail, so
        // after the wait mail holds the message.
        waitFor("the temporary password") { server.lastMessageTo("bob@example.com").also { mail = it } != null }
        // Takes whatever follows the message's last " is ". For a message ending "password is
        // Q7x", that is "Q7x".
        reset.type(R.id.tempPasswordEnterInputText, mail!!.substringAfterLast(" is "))
        reset.click(R.id.tempPasswordButtonNext)
        reset.at(R.id.resetCreatePasswordFragment)
        assertEquals(ContentKey.ResetPasswordSuccessScreenTitle.localizedContent, reset.createPassword("Renewed22"))
        signIn("10000002", "Renewed22")
    }

    @Test
    fun loggedInMemberChangesPassword() {
        val tabs = infoTab("10000001", "1357")
        tabs.tapInfoRow(ContentKey.ResetPasswordCommonToolbarChange.localizedContent)
        val change = open(ResetCredentialActivity::class.java, nextStarted("password change"))
        change.at(R.id.resetCreatePasswordFragment)
        change.type(R.id.createPasswordEnterOldInputText, "NotMine1")
        change.type(R.id.create_password_first_edit_text, "Changed11")
        // The confirmation differs from the first entry, so Change stays disabled. Once it
        // matches, the wrong current password, NotMine1, is refused with the incorrect-password
        // dialog.
        change.type(R.id.createPasswordSecondEditText, "Changed12")
        assertFalse(change.findViewById<View>(R.id.createPasswordChangeButton).isEnabled)
        change.type(R.id.createPasswordSecondEditText, "Changed11")
        change.click(R.id.createPasswordChangeButton)
        change.dialogShows(ResetPasswordDialogContent.PasswordIncorrectDialog.text)
        dialog("").dismiss()
        // Only the current password changes on the second try, because createPassword retypes both
        // new fields with the same value.
        change.type(R.id.createPasswordEnterOldInputText, "Password1")
        assertEquals(ContentKey.ResetPasswordSuccessScreenTitle.localizedContent, change.createPassword("Changed11"))
        signIn("10000001", "Changed11")
    }

    @Test
    fun temporaryPasswordLoginForcesANewPassword() {
        val screen = onboarding()
        // A log-in with a temporary password starts the forced update instead of the main tabs.
        screen.logIn("10000006", "TempPass1")
        val update = open(ResetCredentialActivity::class.java, nextStarted("the forced password update"))
        update.at(R.id.resetCreatePasswordFragment)
        assertEquals(ContentKey.ResetPasswordSuccessScreenTitle.localizedContent, update.createPassword("Fresh666"))
        signIn("10000006", "Fresh666")
        // back on the login screen, a log-in with the new password goes on to the main tabs
        screen.logIn("10000006", "Fresh666")
        assertEquals(RootTabBarActivity::class.java.name, nextStarted("the main tabs").component?.className)
    }

    @Test
    fun passwordLinkOpensResetOrUpdate() {
        // before onboarding, the link opens the trouble hub, which goes on to the reset by e-mail
        val hub = open(NewOnBoardingActivity::class.java, launch(Uri.parse("crma://info/reset_password")))
        assertEquals(R.id.troubleLoginFragment, hub.destination())
        // No tap is made here: the hub starts the reset screen by itself.
        val reset = open(ResetCredentialActivity::class.java, nextStarted("password reset"))
        reset.at(R.id.resetPassPropertyFragment)

        // a signed-in member is asked for a new password, confirming the current one
        signIn("10000001", "1357")
        // After sign-in, the same link resolves to the main tabs, and opening them starts the
        // password update.
        val tabs = launch(Uri.parse("crma://info/reset_password"))
        assertEquals(RootTabBarActivity::class.java.name, tabs.component?.className)
        open(RootTabBarActivity::class.java, tabs)
        val update = open(ResetCredentialActivity::class.java, nextStarted("the password update"))
        update.at(R.id.resetCreatePasswordFragment)
        assertTrue(update.findViewById<View>(R.id.createPasswordEnterOldInputText).isShown)
    }
}
