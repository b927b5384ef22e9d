/*
 * Shows one inbox message in a WebView, or an empty error layout when the message cannot be shown.
 * onViewCreated observes the message detail from the view model, and each emission goes through
 * bindState and then asks the host Refreshable to refresh. For an http link, bindState marks the
 * message opened and enables JavaScript with an analytics bridge before loading the page. A custom
 * WebViewClient drives the progress bar, switches to the error state on main-frame failures, logs
 * navigation away from the message, and hands "crma" links to an intent. onAttach must run before
 * onViewCreated so the host reference exists when emissions arrive.
 */
package au.com.belsato.crma.inbox

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import analytics3.CallToAction
import app.links.Refreshable
import app.util.NetworkUtils
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.EventName
import au.com.belsato.crma.analytics.InboxScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.data.api.rx.errors.ErrorTypes
import au.com.belsato.crma.databinding.FragmentInboxDetailBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import json.JsonMapParser

class MyInboxDetailFragment : BaseViewBindingFragment<FragmentInboxDetailBinding>(FragmentInboxDetailBinding::inflate) {

    private val viewModel : MyInboxDetailViewModel by viewModels()
    private var inboxBadgeInterface: Refreshable? = null

    private fun openExternalUrl(url: String?): Boolean{
        var isExternal = false
        url?.let {
            if (url.startsWith("crma")) {
                val myIntent = Intent(Intent.ACTION_VIEW)
                myIntent.data = Uri.parse(url)
                requireContext().startActivity(myIntent)
                isExternal =  true
            } else {
                isExternal = false
            }
        }
        return isExternal
    }

    /**
     * Logs select-content only when the new URL differs from the message's own URL after trimming
     * both, so loading the message page itself is not counted. A null URL still differs, so it is
     * logged without a call to action, and a null subject gives an empty content name.
     */
    private fun trackContentSelected(model: InboxEvent.MessageLink, url: String?){
        if (url?.trim() != model.url.trim()){
            val message = model.subject ?: ""
            val info = AnalyticsInfo(contentName = message)
            if (url != null) {
                info.callToAction = CallToAction.CTA(url)
            }
            AppCoordinator.getInstance().analytics.logScreenEvent(screenName = InboxScreen.Inbox,
                eventName = EventName.selectContent, info)
            // Once the user navigates away, the page no longer gets the analytics bridge
            binding.inboxWebView.removeJavascriptInterface("AnalyticsWebInterface")
        }
    }

    /**
     * Hides the web layout and shows the empty layout, with texts chosen by network availability.
     * With a network, the failure is reported under the Salesforce screen; without one, under
     * NoNetwork. Each branch logs a screen view and then an appError event with the Notifications
     * error code.
     */
    fun showErrorState(){
        binding.inboxWebViewLayout.gone()
        binding.emptyLayout.itemLayout.show()
        if (NetworkUtils.isNetworkAvailable()){
            binding.emptyLayout.headerText.text = ContentKey.NotificationsNosalesforceHeading.localizedContent
            binding.emptyLayout.bodyText.text = ContentKey.NotificationsNosalesforceBody.localizedContent
            AppCoordinator.getInstance().analytics.logScreenView(screen = InboxScreen.Salesforce)
            AppCoordinator.getInstance().analytics.logScreenEvent(screenName = InboxScreen.Salesforce,
                eventName =  EventName.appError,
                AnalyticsInfo(error = "salesforce error", errorCode = ErrorTypes.Notifications.rawValue)
            )

        } else {
            binding.emptyLayout.headerText.text = ContentKey.NotificationsNonetworkHeading.localizedContent
            binding.emptyLayout.bodyText.text = ContentKey.NotificationsNonetworkBody.localizedContent
            AppCoordinator.getInstance().analytics.logScreenView(screen = InboxScreen.NoNetwork)
            AppCoordinator.getInstance().analytics.logScreenEvent(screenName = InboxScreen.NoNetwork,
                eventName = EventName.appError,
                AnalyticsInfo(error = "no internet connection", errorCode = ErrorTypes.Notifications.rawValue)
            )
        }
    }

    /**
     * Only a MessageLink can be displayed; any other InboxEvent goes straight to the error state.
     */
    fun bindState(model: InboxEvent) {
        val binding = binding
        if (model is InboxEvent.MessageLink) {
            // Only URLs starting with "http" (which includes "https") are loaded. Others show the
            // error state without marking the message opened or logging a view item.
            if (!model.url.startsWith("http")){
                //show error
                showErrorState()
                return
            }
            binding.inboxWebView.show()

            viewModel.openMessage(messageId = model.id)
            // The page's scripts need JavaScript enabled to call the bridge registered below.
            binding.inboxWebView.settings.javaScriptEnabled = true
            binding.inboxWebView.webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.inboxDetailWebProgressBar.gone()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    binding.inboxDetailWebProgressBar.show()
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    binding.inboxDetailWebProgressBar.gone()
                    //error occurred show empty
                    if (request?.isForMainFrame == true) {
                        showErrorState()
                    }
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    binding.inboxDetailWebProgressBar.gone()
                    // An HTTP error counts only when the failing request's URL equals the page's
                    // current URL, meaning the document itself failed. For example, a 404 on a
                    // stylesheet leaves the page shown.
                    if (request?.url.toString() == view?.url){
                        //show error
                        showErrorState()
                    }
                }

                // This overload serves older API levels; both overloads share the same tracking
                // and "crma" handling.
                @Suppress("DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView?,
                                                      url: String?): Boolean {
                    trackContentSelected(model, url)
                    return openExternalUrl(url)
                }

                override fun shouldOverrideUrlLoading(view: WebView?,
                                                      request: WebResourceRequest?): Boolean {
                    trackContentSelected(model, request?.url.toString())
                    return openExternalUrl(request?.url.toString())
                }

            }
            // Registered before loadUrl so page scripts can use it from the first load;
            // trackContentSelected removes it once the user navigates away.
            binding.inboxWebView.addJavascriptInterface(JsonMapParser() ,"AnalyticsWebInterface")
            binding.inboxWebView.loadUrl(model.url)
            val message = model.subject ?: ""
            // isFromPush comes from viewModel.isDeepLink().
            AppCoordinator.getInstance().analytics.logViewItem(screenName = InboxScreen.Inbox, params = AnalyticsInfo(contentName = message, isFromPush = viewModel.isDeepLink()))
        }
        else {
            showErrorState()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement Refreshable; otherwise this cast throws a
        // ClassCastException when the fragment attaches.
        inboxBadgeInterface= context as Refreshable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.builder
            .title("Detail")
            .backAction { this.activity?.onBackPressed() }
            .build()


        // Observing with viewLifecycleOwner stops updates once the view is destroyed. The badge
        // refresh runs after every emission, error states included.
        viewModel.loadMessageDetail().observe(viewLifecycleOwner) {
            bindState(it)
            inboxBadgeInterface?.refresh()
        }
    }
}
