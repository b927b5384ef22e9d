package au.com.belsato.crma.info

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.testing.AppTest
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Base of the account tests. The app reads its remote config once per process, so these classes run
 * in a sandbox of their own whose first read sees the statements and the location feature on.
 */
@Config(instrumentedPackages = ["au.com.belsato.crma.info.sandbox"])
abstract class AccountTest : AppTest() {

    @Before
    fun accountFeaturesOn() {
        FirebaseRemoteConfig.getInstance().setFetchedValues(
            mapOf(
                "feature_object_PAS" to """{"Melbourne":{"ShowPASFeature":true,"ShowPASRewardsCard":true}}""",
                "feature_object_geofencing" to """{"IsEnabled":true,"LastKnownLocationCacheTime":86400}""",
            )
        )
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    private lateinit var tabsController: ActivityController<RootTabBarActivity>

    /** The main tabs (a new instance after a recreation, e.g. by a theme change). */
    val tabs: RootTabBarActivity get() = tabsController.get()

    /** Signs Alice in, starts the app and selects the Info tab. */
    fun openInfoTab() {
        launch()
        signIn()
        val next = launch()
        assertEquals(RootTabBarActivity::class.java.name, next.component?.className)
        tabsController = Robolectric.buildActivity(RootTabBarActivity::class.java, next).setup()
        settle()
        tabs.binding.bottomNavigationView.selectedItemId = R.id.info_screen
        waitFor("the Info tab") { shown() is InfoFragment }
    }

    fun nav(): NavController = host().navController

    private fun host() =
        tabs.supportFragmentManager.findFragmentById(R.id.mainActivityNavigationFragment) as NavHostFragment

    /** The screen shown in the main tabs. */
    fun shown(): Fragment? = host().childFragmentManager.primaryNavigationFragment

    /** Goes back from a screen opened from the Info tab. */
    fun backToInfo() {
        nav().popBackStack()
        waitFor("the Info tab again") { shown() is InfoFragment }
    }

    /** The Info menu rows as shown (each row's texts joined by a space). */
    fun infoRows(): List<String> {
        val list = infoList()
        return (0 until list.adapter!!.itemCount).map { texts(infoRow(list, it)).joinToString(" ") }
    }

    /** Taps the Info menu row that shows [title]. */
    fun tapInfoRow(title: String) {
        val list = infoList()
        val index = (0 until list.adapter!!.itemCount).first { title in texts(infoRow(list, it)) }
        assertEquals(true, infoRow(list, index).performClick())
        settle()
    }

    private fun infoList(): RecyclerView = shown()!!.requireView().findViewById(R.id.infoFragmentRecycler)

    private fun infoRow(list: RecyclerView, index: Int): View =
        list.also { it.scrollToPosition(index); settle() }.findViewHolderForAdapterPosition(index)!!.itemView

    /** Taps the view showing [text] in [activity] (or in [root], e.g. a dialog's), or its clickable parent. */
    fun tap(activity: Activity, text: String, root: View = activity.window.decorView) {
        var view = viewWithText(root, text) ?: throw AssertionError("No '$text' in ${texts(root)}")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        settle()
    }
}
