package au.com.belsato.crma.whatsonnew

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.RootTabBarActivity
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.testing.AppTest
import com.google.android.material.tabs.TabLayout
import environment.AppEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * What's On (C1-C7) as a member uses it: the What's On tab of the main tabs, its search, results,
 * see all, detail and saved items, against the stand-in back end and its Algolia search host.
 */
class WhatsOnTest : AppTest() {

    private lateinit var tabs: RootTabBarActivity

    private val nav: NavController
        get() = (tabs.supportFragmentManager.findFragmentById(R.id.mainActivityNavigationFragment) as NavHostFragment).navController

    private fun openTabs() {
        launch()
        signIn()
        tabs = open(RootTabBarActivity::class.java, launch())
        assertEquals(R.id.callaro_screen, nav.currentDestination?.id)
    }

    /** The visible text view showing [text] under [root], or null. */
    private fun find(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root !is EditText && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The current screen's list. */
    private fun list(): RecyclerView =
        (tabs.supportFragmentManager.findFragmentById(R.id.mainActivityNavigationFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.let {
                (it as? AbsCallaroFragment<*>)?.recyclerView ?: it.requireView().findViewById<RecyclerView>(R.id.fragmentDetailRecyclerView)
            }

    /** Scrolls the current list until [text] shows, and returns its view. */
    private fun scrollTo(text: String): View {
        var view: View? = null
        var pos = 0
        try {
            waitFor("'$text' on screen") {
                view = find(tabs.window.decorView, text)
                if (view == null) list().let { it.scrollToPosition(pos++ % (it.adapter?.itemCount ?: 0).coerceAtLeast(1)) }
                view != null
            }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}; shown: ${texts(tabs)}")
        }
        return view!!
    }

    private fun assertShows(vararg texts: String) = texts.forEach { scrollTo(it) }

    /** Taps the card, row or button showing [text] and waits for [destination]. */
    private fun tap(text: String, destination: Int) {
        var v = scrollTo(text)
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        waitFor("screen ${tabs.resources.getResourceEntryName(destination)}") { nav.currentDestination?.id == destination }
        settle()
    }

    private fun back() {
        tabs.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    private fun openSearch() {
        tabs.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbarCallaro).menu
            .performIdentifierAction(R.id.action_search_button, 0)
        waitFor("the search screen") { nav.currentDestination?.id == R.id.callaroSearchFragment }
    }

    private fun search(keyword: String) = tabs.findViewById<EditText>(R.id.search_custom_edit_text).setText(keyword)

    // C1: the home lists the categories, the featured (recommended) items and the upcoming
    // collections of the member's property; a property tab switches to that property's items.
    @Test
    fun homeShowsCategoriesFeaturedAndUpcomingPerProperty() {
        openTabs()
        assertShows("Eat & Drink", "Title featured", "Jazz Nights", "Riverbank Grill", "Title upcoming at crown")
        tabs.findViewById<TabLayout>(R.id.callaro_tabs).getTabAt(2)!!.select()
        assertShows("Bay Dining Room")
        assertEquals(PropertyEnvironment.Location.sydney, AppEnvironment.instance().propertyDetails().currentLocation())
    }

    // C2 + C6: a keyword finds its items (or says nothing matched); a result opens its detail with
    // the header and the action chips.
    @Test
    fun searchFindsByKeywordAndOpensTheDetail() {
        openTabs()
        openSearch()
        search("qqqzzz")
        waitFor("the no-result notice") { texts(tabs).any { it.contains("qqqzzz") } }
        search("jazz")
        assertShows("Jazz Nights")
        assertFalse(texts(tabs).contains("Riverbank Grill"))
        tap("Jazz Nights", R.id.detailFragment)
        assertShows("Jazz Nights", "Acme Melbourne", "Save")
    }

    // C3 + C4: a category tile shows its items grouped by sub-category; a group with more than
    // five items has See all, which lists every item of the group.
    @Test
    fun categoryResultsGroupBySubCategoryAndSeeAllListsTheGroup() {
        val names = (1..6).map { "Test Kitchen $it" }
        names.forEachIndexed { i, name ->
            server.addContentItem("""{"Type":"crown.restaurant","Name":"$name","Title":"$name","GUID":"mel-rest-test$i",
                "ID":${70000 + i},"Property":"Acme Melbourne","CardLabel":"Restaurant","Recommended":false,
                "MobileAppImage":"https://images.resort.example/content/t$i.jpg","Description":"Test.",
                "Taxonomy":["/Dining"],"Categories":["Premium Restaurants"],"Segmentation":{"Tier":"0|1|2|3|4|5"},
                "Search":{"tags":["eat_drinks","Eat & Drink"],"rank":${20 + i},"tier":[0,1,2,3,4,5],"cpp":["on","off"],
                "pas":false,"search_only":false}}""")
        }
        openTabs()
        tap("Eat & Drink", R.id.callaroSearchResultFragment)
        assertShows("Premium Restaurants", "Test Kitchen 6", "Dining", "Riverbank Grill")
        (scrollTo("Premium Restaurants").parent as View).findViewById<View>(R.id.header_title_button).performClick()
        waitFor("the See all screen") { nav.currentDestination?.id == R.id.callaroSeeAllFragment }
        assertShows(*names.toTypedArray())
    }

    // C6 + C7 + C5: Save on a detail keeps the item (across restarts: it is written on leaving
    // the screen); the home shows the saved items under "For you", and with five or more its
    // See all opens the list of every saved item.
    @Test
    fun savedItemsShowUnderForYouAndInTheSavedList() {
        openTabs()
        val saved = listOf("Jazz Nights", "Riverbank Grill", "Skyline Bar", "Towers Hotel", "Serenity Spa")
        openSearch()
        for (name in saved) {
            search(name)
            tap(name, R.id.detailFragment)
            tap("Save", R.id.detailFragment)
            assertShows("Saved")
            back()
        }
        assertTrue(app.getSharedPreferences("crown_bookmarks", 0).getString("bookmarks", "")!!.contains("mel-spa-serenity"))
        back()
        back()
        assertEquals(R.id.callaro_screen, nav.currentDestination?.id)
        (scrollTo("Title your saved items").parent as View).findViewById<View>(R.id.header_title_button).performClick()
        waitFor("the saved list") { nav.currentDestination?.id == R.id.callaroSeeAllSavedFragment }
        assertShows(*saved.toTypedArray())
    }

    // C4 from a detail: a section of more than five entries has See all, which opens the
    // collection group of all of them.
    @Test
    fun aDetailSectionSeeAllOpensTheCollectionGroup() {
        val offers = (1..6).map { "Hall offer $it" }
        val json = offers.mapIndexed { i, name ->
            """{"Name":"$name","Type":"crown.offer","GUID":"hall-offer-$i","Property":"Acme Melbourne","LastModifiedUTC":"",
            "LastPublishedUTC":"","CardLabel":"Offer","Recommended":false,"MobileAppImage":"","MobileAppListImage":"",
            "Segmentation":{"Tier":"0|1|2|3|4|5","CPP":"on|off","AccessToGaming":"TRUE|FALSE"}}"""
        }
        server.addContentItem("""{"Type":"crown.hotel","Name":"Grand Hall","Title":"Grand Hall","GUID":"mel-hotel-hall","ID":72000,
            "Property":"Acme Melbourne","CardLabel":"Hotel","Recommended":false,"Description":"Test.","Categories":["Hotels"],
            "MobileAppImage":"https://images.resort.example/content/hall.jpg","Offers":$json,
            "Search":{"tags":["hotels"],"rank":31,"tier":[0,1,2,3,4,5],"cpp":["on","off"],"pas":false,"search_only":false}}""")
        openTabs()
        openSearch()
        search("Grand Hall")
        tap("Grand Hall", R.id.detailFragment)
        scrollTo("Hall offer 5").rootView.findViewById<View>(R.id.fragmentDetailsEventsButton).performClick()
        waitFor("the collection group") { nav.currentDestination?.id == R.id.collectionGroupFragment }
        assertShows(*offers.toTypedArray())
    }

    // C6: a bar open now shows on its detail the minutes until it closes and its opening length.
    @Test
    fun aDetailShowsClosingAndDurationInMinutes() {
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT)
        val now = System.currentTimeMillis()
        server.addContentItem("""{"Type":"crown.bar","Name":"Late Bar","Title":"Late Bar","GUID":"mel-bar-late","ID":71001,
            "Property":"Acme Melbourne","CardLabel":"Bar","Recommended":false,"Description":"Test.","Categories":["Bars"],
            "MobileAppImage":"https://images.resort.example/content/late.jpg",
            "StartDateTime":"${format.format(Date(now - 90 * 60_000))}","EndDateTime":"${format.format(Date(now + 30 * 60_000))}",
            "Search":{"tags":["eat_drinks"],"rank":32,"tier":[0,1,2,3,4,5],"cpp":["on","off"],"pas":false,"search_only":false}}""")
        openTabs()
        openSearch()
        search("Late Bar")
        tap("Late Bar", R.id.detailFragment)
        val hours = htmlShowing("Duration:")
        val closesIn = Regex("Closes in (\\d+) min<br>Duration: 120 mins").find(hours)?.groupValues?.get(1)?.toInt()
        assertTrue(hours, closesIn != null && closesIn in 25..30)
    }

    // C6 from a link: a detail link gives the item's search type and id; a live theatre show is
    // fetched from its own content path.
    @Test
    fun aDetailLinkOpensALiveTheatreShow() {
        server.addContentItem("""{"Type":"crown.livetheatre","Name":"Stage Night","Title":"Stage Night","GUID":"mel-theatre-stage",
            "ID":71002,"Property":"Acme Melbourne","CardLabel":"Theatre","Recommended":false,"Description":"Test.",
            "MobileAppImage":"https://images.resort.example/content/stage.jpg"}""")
        launch()
        signIn()
        tabs = open(RootTabBarActivity::class.java, launch(Uri.parse("crma://callaro/details/live_theatre/mel-theatre-stage")))
        waitFor("the detail") { nav.currentDestination?.id == R.id.detailFragment }
        assertTrue(server.calls().toString(), server.calls().any { "/api/content/liveschedule/theatre/mel-theatre-stage" in it })
        assertShows("Stage Night")
    }

    /** Scrolls the current detail until a text block holding [part] is loaded, and returns its HTML. */
    private fun htmlShowing(part: String): String {
        var html: String? = null
        var pos = 0
        waitFor("'$part' in a text block") {
            html = webViews(tabs.window.decorView).mapNotNull { shadowOf(it).lastLoadDataWithBaseURL?.data }.firstOrNull { it.contains(part) }
            if (html == null) list().let { it.scrollToPosition(pos++ % (it.adapter?.itemCount ?: 0).coerceAtLeast(1)) }
            html != null
        }
        return html!!
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    // C6 + C7 error path: a saved entry the content no longer offers shows the no-longer-available
    // notice, leaves the detail and drops out of the saved items.
    @Test
    fun aWithdrawnSavedEntryShowsTheNoticeAndIsDropped() {
        server.addContentItem("""{"Type":"crown.bar","Name":"Pop-up Bar","Title":"Pop-up Bar","GUID":"mel-bar-popup","ID":71000,
            "Property":"Acme Melbourne","CardLabel":"Bar","Recommended":false,"Description":"Test.","Categories":["Bars"],
            "MobileAppImage":"https://images.resort.example/content/popup.jpg",
            "Search":{"tags":["eat_drinks"],"rank":30,"tier":[0,1,2,3,4,5],"cpp":["on","off"],"pas":false,"search_only":false}}""")
        openTabs()
        openSearch()
        search("Pop-up Bar")
        tap("Pop-up Bar", R.id.detailFragment)
        tap("Save", R.id.detailFragment)
        back()
        server.removeContentItem("mel-bar-popup")
        search("jazz") // another detail in between, so the saved entry's detail is fetched again
        tap("Jazz Nights", R.id.detailFragment)
        back()
        back()
        tap("Pop-up Bar", R.id.detailFragment)
        waitFor("the notice") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_button_cta).performClick()
        waitFor("back on What's On") { nav.currentDestination?.id == R.id.callaro_screen }
        settle()
        assertFalse(texts(tabs).contains("Title your saved items"))
        assertFalse(app.getSharedPreferences("crown_bookmarks", 0).getString("bookmarks", "")!!.contains("mel-bar-popup"))
    }
}
