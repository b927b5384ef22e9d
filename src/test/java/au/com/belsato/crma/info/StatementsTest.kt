/*
 * Walks one statement through the app: it is opened from the Info tab's statements row, marked
 * collected on the member, saved through an answered document request, and its badge clears. The
 * recorded download path then feeds the in-app PDF viewer twice, once whole and once cut at its
 * query.
 */
package au.com.belsato.crma.info

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.belsato.crma.R
import au.com.belsato.crma.pdfScreen.PdfViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

class StatementsTest : AccountTest() {

    // A4: the unread statement opens as the PDF of its signed link, is marked collected (the Info
    // badge goes), and Save writes the PDF where the user picks.
    @Test
    fun statementOpensIsCollectedAndSaves() {
        openInfoTab()
        tapInfoRow("Pas item")
        val list = shown()!!.requireView().findViewById<RecyclerView>(R.id.pasDetailRecycler)
        // rows reads only laid-out children, so the January 2024 row must be on screen. The wait
        // also covers the list loading.
        waitFor("the statements") { rows(list).any { "January 2024" in texts(it) } }
        rows(list).first { "January 2024" in texts(it) }.performClick()
        val pdf = open(PdfViewActivity::class.java, nextStarted("the statement"))
        waitFor("the statement shown") { pdf.findViewById<View>(R.id.pdfBottomNavigationView).visibility == View.VISIBLE }
        assertTrue(server.member("10000001").contains("\"collectedChannel\":\"App\""))

        pdf.findViewById<View>(R.id.pdfBottomNavigationShare).performClick()
        settle()
        val create = shadowOf(pdf).nextStartedActivityForResult
        val saved = ByteArrayOutputStream()
        val uri = Uri.parse("content://downloads/statement.pdf")
        // The stream is registered before the result is delivered, so the app's write to this uri
        // lands in saved.
        shadowOf(app.contentResolver).registerOutputStream(uri, saved)
        shadowOf(pdf).receiveResult(create.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitFor("the saved notice") { ShadowToast.getTextOfLatestToast() == "File successfully saved" }
        // The first five bytes must be the PDF file signature.
        assertEquals("%PDF-", String(saved.toByteArray().copyOf(5)))

        pdf.finish()
        backToInfo()
        // While unread the row reads "1 Pas item"; once collected it reads just "Pas item".
        waitFor("the badge cleared") { "Pas item" in infoRows() }

        // A5: a PDF link (the statement's) opens in the in-app viewer; a dead link shows a notice.
        val link = server.baseUrl() + server.calls().first { "/statements/v1/document/" in it }.substringAfter(' ').substringBefore(' ')
        // link is the base URL plus the first recorded document call's path, taken between its
        // first and second spaces: "GET /p?q 200" gives "/p?q".
        PdfViewActivity.start(app, link)
        val viewer = open(PdfViewActivity::class.java, nextStarted("the PDF viewer"))
        waitFor("the PDF downloaded") { viewer.findViewById<View>(R.id.fragmentPdfProgressBar).visibility != View.VISIBLE }
        assertEquals("%PDF-", File(app.cacheDir, "downloaded.pdf").readBytes().decodeToString(0, 5))
        // Cut at '?', the link is refused, and the viewer must show the error toast.
        PdfViewActivity.start(app, link.substringBefore('?'))
        open(PdfViewActivity::class.java, nextStarted("the PDF viewer"))
        waitFor("the error notice") { ShadowToast.getTextOfLatestToast() == "Cannot download PDF file" }
    }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }
}
