/*
 * Opens WebViewActivity directly to check which URL its WebView loads and which JavaScript bridge
 * it gets. It then reaches a restaurant detail page by deep link and opens the full-screen gallery
 * from its first image.
 */
package au.com.belsato.crma.info

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.entertainmentDetail.DetailFragment
import au.com.belsato.crma.feature.gallery.GalleryMainActivity
import au.com.belsato.crma.webScreen.ARG_WEB_ANALYTICS_NAME
import au.com.belsato.crma.webScreen.ARG_WEB_PAGE
import au.com.belsato.crma.webScreen.WebViewActivity
import json.JsonMapParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ViewerTest : AccountTest() {

    // A5: a web link opens in the in-app browser, a PDF link through the online document viewer;
    // a named page gets the analytics bridge.
    @Test
    fun webPagesOpenInTheApp() {
        val pdf = web("https://www.resort.example/guide.pdf")
        // A link ending in .pdf is not loaded as is. It is passed as the url parameter of the
        // online document viewer.
        assertEquals("https://docs.google.com/viewer?url=https://www.resort.example/guide.pdf", shadowOf(pdf).lastLoadedUrl)

        val named = web("https://www.resort.example/responsible-gaming", "Responsible gaming")
        assertEquals("https://www.resort.example/responsible-gaming", shadowOf(named).lastLoadedUrl)
        // With an analytics name given, the page gets a JsonMapParser registered under
        // AnalyticsWebInterface.
        assertTrue(shadowOf(named).getJavascriptInterface("AnalyticsWebInterface") is JsonMapParser)
    }

    // A11: a detail page's gallery image opens the full-screen gallery on that image, with its
    // counter; the cancel button closes it.
    @Test
    fun galleryOpensFromADetailPage() {
        openInfoTab()
        nav().navigate(Uri.parse("crma://callaro/details/restaurant/mel-rest-riverbank/gallery"))
        waitFor("the detail page") { (shown() as? DetailFragment)?.view != null }
        val rows = shown()!!.requireView().findViewById<RecyclerView>(R.id.fragmentDetailRecyclerView)
        // The gallery row is at adapter position 1, so the list needs at least two items before
        // scrolling there.
        waitFor("the gallery row") { (rows.adapter?.itemCount ?: 0) > 1 }
        rows.scrollToPosition(1)
        settle()
        // That row's item view is itself a RecyclerView of images. Its first laid-out child is the
        // one clicked.
        val images = rows.findViewHolderForAdapterPosition(1)!!.itemView as RecyclerView
        images.getChildAt(0).performClick()
        settle()
        val gallery = open(GalleryMainActivity::class.java, nextStarted("the gallery"))
        // "1 / 1" is the only text on the gallery screen: the first of one image.
        assertEquals(listOf("1 / 1"), texts(gallery))
        gallery.findViewById<View>(R.id.cancelButtonIcon).performClick()
        settle()
        assertTrue(gallery.isFinishing)
    }

    /**
     * Builds the launch intent, adds the analytics name only when one is given, opens the activity
     * and returns its fragmentWebView.
     */
    private fun web(link: String, name: String? = null): WebView {
        val intent = Intent(app, WebViewActivity::class.java).putExtra(ARG_WEB_PAGE, link)
        if (name != null) intent.putExtra(ARG_WEB_ANALYTICS_NAME, name)
        return open(WebViewActivity::class.java, intent).findViewById(R.id.fragmentWebView)
    }
}
