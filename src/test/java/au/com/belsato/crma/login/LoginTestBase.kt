package au.com.belsato.crma.login

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.onboarding.NewOnBoardingActivity
import au.com.belsato.crma.testing.AppTest
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog

/** Shared steps of the onboarding and login tests: the screens are driven by their own views. */
abstract class LoginTestBase : AppTest() {

    /** A new install's first screen: the onboarding carousel. */
    fun onboarding(): NewOnBoardingActivity {
        val next = launch()
        assertEquals(NewOnBoardingActivity::class.java.name, next.component?.className)
        return open(NewOnBoardingActivity::class.java, next)
    }

    /** The current destination of the activity's navigation host [host]. */
    fun FragmentActivity.destination(host: Int = R.id.my_nav_host_fragment) =
        (supportFragmentManager.findFragmentById(host) as NavHostFragment).navController.currentDestination?.id

    fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }

    fun Activity.type(id: Int, text: String) {
        findViewById<EditText>(id).setText(text)
        settle()
    }

    /** The onboarding's member login, filled in and sent. */
    fun NewOnBoardingActivity.logIn(member: String, secret: String) {
        if (destination() != R.id.memberLoginFragment) click(R.id.startOnboardLogInButton)
        type(R.id.onboardingMemberLoginPatronEditText, member)
        type(R.id.onboardingMemberLoginPinField, secret)
        click(R.id.onboardingMemberLoginButtonlogin)
    }

    /** The onboarding's trouble logging in hub, reached from the member login. */
    fun troubleHub(): NewOnBoardingActivity = onboarding().apply {
        click(R.id.startOnboardLogInButton)
        click(R.id.onboardingMemberLoginButtonTrouble)
        assertEquals(R.id.troubleLoginFragment, destination())
    }

    /** Signs [upn] in, starts the app and selects the Info tab. */
    fun infoTab(upn: String = "10000001", pin: String = "1357"): RootTabBarActivity {
        launch()
        signIn(upn, pin)
        val tabs = open(RootTabBarActivity::class.java, launch())
        tabs.binding.bottomNavigationView.selectedItemId = R.id.info_screen
        waitFor("the Info tab") { tabs.destination(R.id.mainActivityNavigationFragment) == R.id.info_screen }
        return tabs
    }

    /** Taps the row of the Info menu that shows [title]. */
    fun RootTabBarActivity.tapInfoRow(title: String) {
        val list = findViewById<RecyclerView>(R.id.infoFragmentRecycler)
        val row = (0 until list.adapter!!.itemCount).first { index ->
            list.scrollToPosition(index)
            settle()
            title in texts(list.findViewHolderForAdapterPosition(index)!!.itemView)
        }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        settle()
    }

    /** Waits for a dialog showing and returns it. */
    fun dialog(what: String): Dialog {
        waitFor(what) { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** The body of the login error dialog now showing. */
    fun loginDialogBody(): String =
        dialog("the login error dialog").findViewById<TextView>(R.id.dialog_incorrect_body).text.toString()
}
