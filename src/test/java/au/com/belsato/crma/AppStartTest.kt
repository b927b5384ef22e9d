package au.com.belsato.crma

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.app.CrownApplication
import au.com.belsato.crma.login.LoginResult
import au.com.belsato.crma.onboarding.NewOnBoardingActivity
import app.model2.Credentials
import environment.AppEnvironment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import server.BackendServer
import java.time.Duration

/**
 * Starts the app the way a user does: the launcher activity with the app's Application, against the
 * stand-in back end. A new install lands on onboarding; a signed-in member lands on the main tabs.
 * Each test prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrownApplication::class)
// The search client talks TLS to the stand-in; the JDK's own TLS does that, Conscrypt's EC support
// does not.
@ConscryptMode(ConscryptMode.Mode.OFF)
class AppStartTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer.start()
            server.trustAlgoliaCertificate()
            System.setProperty(AppEnvironment.LOCAL_BASE_URL_PROPERTY, server.baseUrl() + "/")
            System.setProperty(AppEnvironment.LOCAL_ALGOLIA_HOST_PROPERTY, server.algoliaHost())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun newInstallShowsOnboarding() {
        val next = launch()
        assertEquals(NewOnBoardingActivity::class.java.name, next.component?.className)

        val onboarding = Robolectric.buildActivity(NewOnBoardingActivity::class.java, next).setup().get()
        settle()
        printScreen("New install", onboarding)
    }

    @Test
    fun signedInMemberSeesTheMainTabs() {
        // A first start, then the member logs in (seed member 10000001, PIN 1357).
        launch()
        var result: LoginResult? = null
        AppCoordinator.shared.loginManager.performLogin(Credentials("10000001", "1357")) { result = it }
        waitFor("the login") { result != null }
        assertTrue("login failed: $result", result is LoginResult.LoginResultSuccess)

        // The app is started again from its launcher.
        val next = launch()
        assertEquals(RootTabBarActivity::class.java.name, next.component?.className)

        val tabs = Robolectric.buildActivity(RootTabBarActivity::class.java, next).setup().get()
        settle()
        val menu = tabs.binding.bottomNavigationView.menu
        val titles = (0 until menu.size()).map { menu.getItem(it).title.toString() }
        println("Main tabs: $titles, selected: ${menu.findItem(tabs.binding.bottomNavigationView.selectedItemId)?.title}")
        printScreen("Signed-in member", tabs)
    }

    /** Starts the launcher activity and returns the screen it routes to. */
    private fun launch(): Intent {
        val launcher = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), StartDeepLinkActivity::class.java.name)
        Robolectric.buildActivity(StartDeepLinkActivity::class.java, launcher).setup()
        var next: Intent? = null
        waitFor("the start-up routing") {
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            next != null
        }
        println("Start-up routed to ${next!!.component?.className}")
        return next!!
    }

    /** Runs the main looper (and lets background work finish) until [done] holds. */
    private fun waitFor(what: String, timeoutMs: Long = 30_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun printScreen(title: String, activity: Activity) {
        val texts = mutableListOf<String>()
        collectTexts(activity.window.decorView, texts)
        println("$title: ${activity.javaClass.simpleName} shows $texts")
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
        }
    }
}
