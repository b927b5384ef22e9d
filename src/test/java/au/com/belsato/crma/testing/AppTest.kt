package au.com.belsato.crma.testing

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import au.com.belsato.crma.R
import au.com.belsato.crma.StartDeepLinkActivity
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.app.CrownApplication
import au.com.belsato.crma.login.LoginResult
import au.com.belsato.crma.primer.PrimerPermissionActivity
import app.model2.Credentials
import environment.AppEnvironment
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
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
 * Base of the tests that run the app as a user does: the app's Application, against a fresh
 * stand-in back end per test class (stubs/server), with the helpers to start it, sign in and wait.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrownApplication::class)
// The search client talks TLS to the stand-in; the JDK's own TLS does that, Conscrypt's EC support
// does not.
@ConscryptMode(ConscryptMode.Mode.OFF)
abstract class AppTest {

    companion object {
        lateinit var server: BackendServer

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

    val app: CrownApplication get() = RuntimeEnvironment.getApplication() as CrownApplication

    /**
     * The manifest's content providers, which the platform creates as the app's process starts
     * (Robolectric creates none): androidx.startup's starts WorkManager for this test's Application.
     */
    @Before
    fun createProviders() {
        for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty())
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java)).create(provider)
    }

    /** The next test's Application starts anew: the start-up record and WorkManager of this one go. */
    @After
    fun releaseWorkManager() {
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Starts the launcher activity (with [data] as its link, if any) and returns the screen it routes to. */
    fun launch(data: android.net.Uri? = null): Intent {
        val launcher = Intent(if (data == null) Intent.ACTION_MAIN else Intent.ACTION_VIEW)
            .setClassName(app, StartDeepLinkActivity::class.java.name)
        if (data == null) launcher.addCategory(Intent.CATEGORY_LAUNCHER) else launcher.data = data
        Robolectric.buildActivity(StartDeepLinkActivity::class.java, launcher).setup()
        return nextStarted("the start-up routing")
    }

    /**
     * Waits for the next activity the app starts and returns its intent. The location primer, which
     * the main tabs start 300 ms after they open, is passed over unless [primer] is asked for.
     */
    fun nextStarted(what: String = "the next screen", primer: Boolean = false): Intent {
        var next: Intent? = null
        waitFor(what) {
            next = shadowOf(app).nextStartedActivity
            next != null && (primer || next!!.component?.className != PrimerPermissionActivity::class.java.name)
        }
        return next!!
    }

    /** Starts [intent]'s activity (as the system would after the app asked for it) and lets it settle. */
    fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { settle() }

    /** Signs the member in through the app's own login manager. */
    fun signIn(upn: String = "10000001", pin: String = "1357") {
        var result: LoginResult? = null
        AppCoordinator.shared.loginManager.performLogin(Credentials(upn, pin)) { result = it }
        waitFor("the login") { result != null }
        assertTrue("login failed: $result", result is LoginResult.LoginResultSuccess)
    }

    /** Runs the main looper (and lets background work finish) until [done] holds. */
    fun waitFor(what: String, timeoutMs: Long = 30_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
    }

    /** Lets queued main-looper work and short background calls finish. */
    fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The texts a user sees on [activity], in layout order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The HTML that a detail screen on [activity] loaded into its description, or null. */
    fun detailDescription(activity: Activity): String? =
        activity.findViewById<WebView>(R.id.fragmentDetailsDescriptionRecyclerIWebViewView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }

    /** The texts a user sees in [view] and its children, in layout order. */
    fun texts(view: View): List<String> = mutableListOf<String>().also { collect(view, it) }

    /** The visible text view showing [text] under [view], or null. */
    fun viewWithText(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) viewWithText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
