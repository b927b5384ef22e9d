/*
 * Loads a single link into a WebView under a toolbar titled with the link itself. It also defines
 * the argument keys shared by both web fragments and WebViewActivity. Progress-bar and error
 * updates run only while the fragment is resumed. Links containing "pdf" are opened through a
 * document viewer URL instead of directly.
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

/**
 * The presence of a non-empty name under the second key is what makes WebViewActivity pick the
 * analytics fragment.
 */
const val ARG_WEB_PAGE = "arg_web_page"
const val ARG_WEB_ANALYTICS_NAME = "arg_web_name"

class WebFragment : BaseViewBindingFragment<FragmentWebBinding>(FragmentWebBinding::inflate){

    /**
     * Defaults to "" so that missing arguments do not throw, unlike the lateinit fields in the
     * analytics fragment.
     */
    private var link = ""
    override val binding: FragmentWebBinding get() = requireBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            link = getString(ARG_WEB_PAGE, "")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().fragmentWebToolbar.builder.title(link).onBackClick {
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
                // Page events that arrive while the fragment is not resumed are dropped, so the
                // progress bar keeps its last state.
                if (isResumed) {
                    binding.fragmentWebProgressBar.gone()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (isResumed) {
                    binding.fragmentWebProgressBar.show2()
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                if (isResumed && request?.isForMainFrame == true) {
                    binding.fragmentWebProgressBar.gone()
                    showFragmentToast("Cannot load web page")
                }

            }
        }
        if (link.contains("pdf", true))
            requireBinding().fragmentWebView.loadUrl("https://docs.google.com/viewer?url=$link")
        else
            requireBinding().fragmentWebView.loadUrl(link)

    }

    companion object {
        fun newInstance(link: String) =
            WebFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_WEB_PAGE, link)
                }
            }
    }
}
