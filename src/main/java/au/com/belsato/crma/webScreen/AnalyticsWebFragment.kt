/*
 * Shows a web page in an embedded WebView under a toolbar titled with a separate display name, and
 * gives the page's JavaScript access to a JsonMapParser object. newInstance packs the link and
 * name into the arguments Bundle, and onCreate copies them into the two lateinit fields.
 * onViewCreated then uses both fields: it builds the toolbar, enables scripting, installs a client
 * that shows and hides the progress bar, and loads the link last. The fragment therefore needs
 * non-null arguments before its view is created.
 */
package au.com.belsato.crma.webScreen

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import au.com.belsato.crma.databinding.FragmentWebBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show2
import au.com.belsato.crma.extensions.showFragmentToast
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import json.JsonMapParser

class AnalyticsWebFragment : BaseViewBindingFragment<FragmentWebBinding>(FragmentWebBinding::inflate){

    /**
     * Set only when arguments exist; without them the lateinit fields stay unset and onViewCreated
     * throws when it reads them.
     */
    private lateinit var link: String
    private lateinit var name: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing key gives "" rather than null, so the fields are always non-null once
            // arguments exist.
            link = getString(ARG_WEB_PAGE, "")
            name = getString(ARG_WEB_ANALYTICS_NAME, "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back finishes the whole hosting activity rather than popping this fragment.
        requireBinding().fragmentWebToolbar.builder.title(name).onBackClick {
            activity?.finish()
        }.build()

        requireBinding().fragmentWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
        }
        requireBinding().fragmentWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The progress bar is touched only when bindingOrNull returns a binding, because
                // WebView callbacks can arrive after the view is gone.
                bindingOrNull?.let {
                    it.fragmentWebProgressBar?.gone()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                bindingOrNull?.let {
                    it.fragmentWebProgressBar?.show2()
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Failed subresources such as images or scripts, and a null request, are ignored;
                // only a main-page failure hides the progress bar and shows the toast.
                if (request?.isForMainFrame != true) return
                bindingOrNull?.let {
                    it.fragmentWebProgressBar?.gone()
                }
                showFragmentToast("Cant load page")
            }
        }
        // Registered before loadUrl so that the first page loaded can already call it as
        // window.AnalyticsWebInterface.
        requireBinding().fragmentWebView.addJavascriptInterface(
            JsonMapParser(),
            "AnalyticsWebInterface"
        )
        requireBinding().fragmentWebView.loadUrl(link)

    }



    companion object {
        fun newInstance(link: String, name: String) =
            AnalyticsWebFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_WEB_PAGE, link)
                    putString(ARG_WEB_ANALYTICS_NAME, name)
                }
            }
    }
}
