/*
 * Shows an HTML fragment in a WebView, wrapped in a page whose head holds the text of a stylesheet
 * asset chosen for light or dark mode. Links and page-finished events reach listeners only when a
 * link listener is set, because the WebViewClient is installed only in that case.
 */
package au.com.belsato.crma.utility

import android.content.res.Configuration
import android.graphics.Color
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewLoader(
    private var webView: WebView,
    private val style: String
) {

    private var linkListener: ((String) -> Unit)? = null

    private var pageFinishedCallback: (() -> Unit)? = null

    private fun resolveStylesheet(name: String): String {
        return if (isDarkMode()) {
            // Dark mode maps the known sheets to their dark counterparts; any other name, such as
            // style_a.css, falls back to style_dark.css.
            when (name) {
                "style_terms.css" -> "style_terms_dark.css"
                "style_new_12.css" -> "style_new_12_dark.css"
                "style_new_14.css" -> "style_new_14_dark.css"
                "style_new_18.css" -> "style_new_18_dark.css"
                else -> "style_dark.css" // generic dark stylesheet for any other name
            }
        } else {
            name
        }
    }

    private fun installWebViewClient() {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                pageFinishedCallback?.invoke()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                linkListener?.invoke(url)
                // Returning true stops the WebView from navigating, so every link goes only to the
                // listener.
                return true
            }
        }
    }

    private fun isDarkMode(): Boolean {
        val nightModeFlags = webView.context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
    }


    private fun loadHtml(html: String) {
        try {
            val stream = webView.context?.assets?.open(resolveStylesheet(style))
            stream?.let {
                // Reads the asset into a buffer sized by available(). If the asset cannot be
                // opened, the exception is printed and nothing is loaded.
                val buffer = ByteArray(it.available())
                it.read(buffer)
                it.close()

                val css = "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,text/html,charset=utf-8\" />\n" +
                        "<html><head>${String(buffer)}</head><body>$html</body></html>"
                linkListener?.let { installWebViewClient() }
                // The asset base URL lets relative references in the page resolve against app
                // assets.
                webView.loadDataWithBaseURL("file:///android_asset/", css, "text/html", "UTF-8", null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadContent(html: String?) {
        // Null or empty input leaves the WebView and its settings unchanged.
        if (html.isNullOrEmpty())
            return

        webView.settings.domStorageEnabled = true
        webView.settings.javaScriptEnabled = true
        webView.settings.loadsImagesAutomatically = true
        webView.setBackgroundColor(Color.TRANSPARENT)

        loadHtml(html)
    }

    companion object
}
