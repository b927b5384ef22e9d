package au.com.belsato.crma.feature.signup

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import au.com.belsato.crma.R
import au.com.belsato.crma.feature.signup.ui.SignUpBaseActivity
import au.com.belsato.crma.testing.AppTest
import environment.AppEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Sign-up (SignUpBaseActivity, graph nav_sign_up) against the stand-in back end and ID SDK. A tall
 * screen, so that each list shows all its rows.
 */
@Config(qualifiers = "w400dp-h3000dp")
abstract class SignUpTestBase : AppTest() {

    /** Opens sign-up as the join screen and the registration deep link do. */
    fun startSignUp(queries: String? = "?link=true&property=melbourne"): SignUpBaseActivity {
        AppEnvironment.current().setCurrentProperty("Melbourne")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app, SignUpBaseActivity::class.java)
            .putExtra("mainScreen", "")
            .putExtra("queries", queries)
        return open(SignUpBaseActivity::class.java, intent)
    }

    fun nav(a: SignUpBaseActivity): NavController =
        (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_sign_up) as NavHostFragment).navController

    fun screen(a: SignUpBaseActivity): Fragment =
        a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_sign_up)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun waitForScreen(a: SignUpBaseActivity, id: Int, timeoutMs: Long = 30_000) {
        waitFor("screen ${a.resources.getResourceEntryName(id)}, at ${nav(a).currentDestination?.id?.let { a.resources.getResourceEntryName(it) }}", timeoutMs) {
            nav(a).currentDestination?.id == id && screen(a).view != null
        }
        settle()
    }

    fun assertScreen(a: SignUpBaseActivity, id: Int) =
        assertEquals(a.resources.getResourceEntryName(id),
            nav(a).currentDestination?.id?.let { a.resources.getResourceEntryName(it) })

    /** The shown dialog on top, if any. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Texts of the dialog on top. */
    fun dialogTexts(): List<String> = dialog()?.window?.decorView?.let { texts(it) } ?: emptyList()

    /** Taps the visible view showing [text], in the dialog on top if one shows, else on [a]. */
    fun tap(a: android.app.Activity, text: String) = tap(dialog()?.window?.decorView ?: a.window.decorView, text)

    fun tap(root: View, text: String) {
        val view = viewWithText(root, text) ?: throw AssertionError("No \"$text\" in ${texts(root)}")
        // The row's own listener, where the text sits inside a list row.
        var target: View = view
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        if (target.hasOnClickListeners()) assertTrue("\"$text\" is disabled", target.isEnabled)
        (if (target.hasOnClickListeners()) target else view).performClick()
        settle()
    }

    /** Onboarding, steps and privacy: to the ID intro (S2-S4). */
    fun toVerifyIdentity(a: SignUpBaseActivity) {
        waitForScreen(a, R.id.signUpOnboardFragment)
        tap(a, "Get started")
        waitForScreen(a, R.id.SignupStepsOnboardingFragment)
        tap(a, "Continue")
        waitForScreen(a, R.id.signUpPrivacyFragment)
        tap(a, "Agree and Continue")
        waitForScreen(a, R.id.VerifyIdentityFragment)
    }

    /** ID intro, tips, scan (front, back where the card has one), selfie: to the result screen (S5-S8). */
    fun captureId(a: SignUpBaseActivity, retake: Boolean = false) {
        if (nav(a).currentDestination?.id == R.id.VerifyIdentityFragment) {
            tap(a, "Continue")
            waitForScreen(a, R.id.documentIntroFragment)
        }
        tap(a, "Continue")
        tap(a, "Continue")
        waitForScreen(a, R.id.scannerIdConfirmFragment)
        if (retake) {
            tap(a, "Retake")
            waitForScreen(a, R.id.scannerIdConfirmFragment)
        }
        while (nav(a).currentDestination?.id == R.id.scannerIdConfirmFragment) {
            tap(a, "Continue")
            waitFor("the next capture step") { nav(a).currentDestination?.id != R.id.ScannerIdFragment && screen(a).view != null }
        }
        waitForScreen(a, R.id.faceIntroFragment)
        tap(a, "Continue")
        waitForScreen(a, R.id.faceConfirmFragment)
        if (retake) {
            tap(a, "Retake")
            waitForScreen(a, R.id.faceConfirmFragment)
        }
        tap(a, "Continue")
        waitForScreen(a, R.id.ConfirmationResultFragment)
    }

    /** From the passed result: title, gender, citizenship, occupation, contact, to the review (S9-S12). */
    fun toReview(a: SignUpBaseActivity, email: String = "new.member@example.com") {
        tap(a, "Continue")
        waitForScreen(a, R.id.MoreAboutFragment)
        tap(a, "Continue")
        waitForScreen(a, R.id.SecondaryNextFragment)
        for (choice in listOf("Mr", "Male", "Select citizenship (required)", "Australia", "Continue", "Chef")) tap(a, choice)
        fill(a, email, "0412345678")
        tap(a, "Continue")
        waitForScreen(a, R.id.detailsMainFragment)
    }

    /** From the review: the three agreements, then Submit (S16, S17). */
    fun submit(a: SignUpBaseActivity) {
        tap(a, "Continue")
        waitForScreen(a, R.id.CommonAgreeFragment)
        repeat(3) { tap(a, "Yes") }
        waitForScreen(a, R.id.signupSubmitFragment)
        tap(a, "Submit")
    }

    /** Types [values] into the screen's text fields, in layout order. */
    fun fill(a: SignUpBaseActivity, vararg values: String) {
        val fields = mutableListOf<EditText>()
        fun walk(v: View) {
            if (v is EditText && v.isShown) fields += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        values.forEachIndexed { i, value -> fields[i].setText(value) }
        settle()
    }
}
