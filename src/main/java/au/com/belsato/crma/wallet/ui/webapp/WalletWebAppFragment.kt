/*
 * Hosts the wallet web page in a WebView and hands it an access token from WalletWebAppViewModel.
 * When the view is created, the fragment requests a token and observes its state. The first token
 * sets a session cookie, configures the WebView and loads the page. Later tokens are pushed into
 * the page through a javascript: URL. The page calls back through JavaScriptInterface to exit,
 * open the chips screen or ask for a new token. Camera requests from the page wait in
 * CameraWebChromeClient's companion field until onCameraPermissionResult receives the runtime
 * permission result, while savedSessionState decides between loading and injecting and is cleared
 * when the view is destroyed.
 */
package au.com.belsato.crma.wallet.ui.webapp

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.WalletScreen
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.databinding.FragmentWalletWebappBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.showFragmentToast
import au.com.belsato.crma.extensions.visible
import au.com.belsato.crma.utility.showSimpleDialog
import app.links.setHostLoading
import links.walletCookieUrl
import links.walletWebAppUrl
import logging.Logger
import verification2.openAppSettings
import wallet.WalletWebAppArgs
import wallet.buildSessionCookie

class WalletWebAppFragment :
    BaseWebAppFragment<FragmentWalletWebappBinding>(
        FragmentWalletWebappBinding::inflate,
    ) {
    private val analyticsHelper = AnalyticsHelperBase(WalletScreen.WebAppScreen())
    private val viewModel: WalletWebAppViewModel by viewModels()
    private val args: WalletWebAppArgs by navArgs()
    /**
     * Starts as walletWebAppUrl(), but onCreate replaces it with args.webUrl, so loadWebSession
     * loads the navigation argument.
     */
    private var link: String = walletWebAppUrl()
    private var webChromeClientClass: CameraWebChromeClient? = null
    /**
     * True once loadWebSession has run for the current view. A later token is then injected into
     * the page instead of reloading it.
     */
    private var savedSessionState: Boolean = false

    /**
     * Zero doubles as "nothing captured yet", which is why onResume and onDestroyView both test
     * against 0.
     */
    private var savedStatusBarColor: Int = 0

    /**
     * Wraps the token in single quotes as the argument of the page's accessTokenAccepted function;
     * for example, token abc gives javascript:accessTokenAccepted('abc');.
     */
    private fun buildAccessTokenScript(accessToken: String): String {
        return StringBuilder("javascript:accessTokenAccepted('$accessToken');").toString()
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, as the Activity Result API requires. CameraWebChromeClient launches it with the
     * CAMERA permission.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onCameraPermissionResult(isGranted)
        }

    private fun onCameraPermissionResult(isGranted: Boolean) {
        // Settles the waiting web request either way: granted with the permission, denied without.
        webChromeClientClass?.grantPendingRequest()
        if (isGranted) {
            return
        }

        // Shown only on denial. The positive choice opens the app's settings screen; the negative
        // choice leaves the wallet through authState.
        showSimpleDialog(
            message = getString(R.string.wallet_webview_camera_denied_body),
            positive = getString(R.string.wallet_webview_camera_denied_settings),
            negative = getString(R.string.wallet_webview_camera_denied_exit),
        ) { goToSettings, eventName ->
            analyticsHelper.trackPopUpSelection(eventName)
            if (goToSettings) {
                openAppSettings()
            } else {
                authState.onExit()
            }
        }
    }

    private fun injectAccessToken(accessToken: String) {
        // loadUrl is posted to the WebView's queue. The loaded page keeps its state and only
        // receives the token through accessTokenAccepted.
        binding.fragmentWebView.post {
            binding.fragmentWebView.loadUrl(buildAccessTokenScript(accessToken))
        }
    }

    private fun showSessionError() {
        analyticsHelper.trackScreenPopUp("error", null)
        showSimpleDialog(
            title = getString(R.string.wallet_invalid_session_error_title),
            message = getString(R.string.wallet_invalid_session_error_message),
            positive = getString(R.string.common_try_again),
            negative = getString(R.string.common_close),
        ) { tryAgain, eventName ->
            analyticsHelper.trackPopUpSelection(eventName)
            if (tryAgain) {
                // Clears the view model's session credentials, and whatever state that produces
                // arrives through the observer in onViewCreated.
                viewModel.resetSessionCredentials()
            } else {
                authState.onExit()
            }
        }
    }

    private fun loadWebSession(accessToken: String) {
        // The cookie is set and flushed to storage before loadUrl, so it is already in the cookie
        // store when the page's first request goes out.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(walletCookieUrl(), buildSessionCookie(accessToken, "Sydney"))
        cookieManager.flush()

        binding.fragmentWebView.settings.let { settings ->
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            // Replaces the whole default user agent, so the server sees only this string.
            settings.userAgentString = "ec_ecw_wv-android"
        }
        // The onPageLoaded lambda is empty, so a finished page only hides the progress bar.
        binding.fragmentWebView.webViewClient =
            ProgressWebViewClient(
                this,
                binding.fragmentWebProgressBar,
            ) {
            }
        webChromeClientClass =
            CameraWebChromeClient(
                requireActivity(),
                permissionLauncher,
            )
        binding.fragmentWebView.webChromeClient = webChromeClientClass
        // The second argument exposes the object to page scripts as window.JavaScriptInterface.
        // Its @JavascriptInterface methods run on a WebView background thread, which is why every
        // action below is posted to the WebView before it touches authState or the view model.
        binding.fragmentWebView.addJavascriptInterface(
            JavaScriptInterface(requireContext()) { result ->
                Logger.debug("JavaScriptInterface callback! -> $result")
                when (result) {
                    JavaScriptInterface.JavaScriptInterfaceAction.ExitWebView ->
                        binding.fragmentWebView.post {
                            authState.onExit()
                        }
                    JavaScriptInterface.JavaScriptInterfaceAction.PurchaseChipsScreen ->
                        binding.fragmentWebView.post {
                            authState.onPurchaseChips()
                        }
                    JavaScriptInterface.JavaScriptInterfaceAction.AccessTokenFailed ->
                        binding.fragmentWebView.post {
                            // The new token reaches the observer while savedSessionState is still
                            // true, so it is injected instead of reloading the page.
                            viewModel.requestWalletAccessToken()
                        }
                }
            },
            "JavaScriptInterface",
        )
        binding.fragmentWebView.loadUrl(link)
        // Set after loadUrl, so every later token emission for this view goes to
        // injectAccessToken.
        savedSessionState = true
    }

    // Methods the web page calls through JavaScript.
    class JavaScriptInterface(
        private val context: Context,
        private val callback: (JavaScriptInterfaceAction) -> Unit,
    ) {
        enum class JavaScriptInterfaceAction {
            AccessTokenFailed,
            ExitWebView,
            PurchaseChipsScreen,
        }

        /**
         * Each method only forwards its enum value, and the callback handles threading and the
         * resulting action.
         */
        @JavascriptInterface
        fun exitWebView() {
            callback(JavaScriptInterfaceAction.ExitWebView)
        }

        @JavascriptInterface
        fun purchaseChipsScreen() {
            callback(JavaScriptInterfaceAction.PurchaseChipsScreen)
        }

        @JavascriptInterface
        fun accessTokenFailed() {
            callback(JavaScriptInterfaceAction.AccessTokenFailed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        link = args.webUrl
    }

    override fun onDestroyView() {
        // Restores the colour only if onResume captured one.
        if (savedStatusBarColor != 0) {
            requireActivity().window.statusBarColor = savedStatusBarColor
        }
        // Reverses the setHostLoading(false) made in onViewCreated.
        setHostLoading(true)
        // The next view (back from the chips screen) has a new WebView, which loads the page again.
        savedSessionState = false
        super.onDestroyView()
    }

    override fun onResume() {
        val activity = requireActivity()
        // Saved on the first resume and put back in onDestroyView.
        if (savedStatusBarColor == 0) {
            savedStatusBarColor = activity.window.statusBarColor
        }
        // Applied on every resume, even when the saved colour was captured earlier.
        activity.window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.dark_grey)
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setHostLoading(false)
        analyticsHelper.trackScreen()
        binding.toolbarCloseButton.let {
            it.text = getString(R.string.button_close)
            it.setDebouncedClickListener {
                authState.onClose()
            }
        }

        val walletAccessToken = viewModel.walletAccessToken
        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed and starts
        // again with the next view.
        walletAccessToken.observe(viewLifecycleOwner) { state ->

            binding.fragmentWebProgressBar.let {
                if (state.isLoading) {
                    it.visible()
                } else {
                    it.gone()
                }
            }

            // An error wins over everything else. A null session means the token is still pending,
            // and any other state hands state.accessToken on to load or inject.
            if (state.hasError) {
                showSessionError()
            } else if (state.session == null) {
                Logger.info("Waiting for token init.")
            } else {
                if (this.savedSessionState) {
                    // The page is already loaded, hand it the new token.
                    injectAccessToken(state.accessToken)
                } else {
                    loadWebSession(state.accessToken)
                }
            }
        }

        // Requested after the observer is attached, so the observer sees the loading and result
        // states for this request.
        viewModel.requestWalletAccessToken()
    }

    /**
     * Shows and hides the progress view only while the fragment is resumed, so a paused fragment's
     * view is left alone.
     */
    class ProgressWebViewClient(
        private val fragment: Fragment,
        private val progress: View,
        private val onPageLoaded: () -> Unit,
    ) : WebViewClient() {
        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?,
        ) {
            super.onPageStarted(view, url, favicon)
            if (fragment.isResumed) {
                progress.visible()
            }
        }

        override fun onPageFinished(
            view: WebView?,
            url: String?,
        ) {
            super.onPageFinished(view, url)
            if (fragment.isResumed) {
                progress.gone()
            }
            // Called whether or not the fragment is resumed.
            onPageLoaded()
        }

        override fun onReceivedError(
            webView: WebView,
            request: WebResourceRequest,
            error: WebResourceError,
        ) {
            super.onReceivedError(webView, request, error)

            // Only a failure of the main document toasts, so a failing image or script inside a
            // loaded page stays silent.
            if (fragment.isResumed && request.isForMainFrame) {
                progress.gone()

                fragment.showFragmentToast("Cannot load web page")
            }
        }
    }

    class CameraWebChromeClient(
        private val activity: Activity,
        private val launcher: ActivityResultLauncher<String>,
    ) : WebChromeClient() {
        /**
         * A single-element array: all() checks only CAMERA, and first() is the permission the
         * launcher asks for.
         */
        private val permission = arrayOf(Manifest.permission.CAMERA)

        private fun hasCameraPermission(): Boolean =
            permission.all {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            }

        /**
         * Grants only the video capture resources from the request. A request for video and audio
         * receives only video, and an audio-only request is denied.
         */
        private fun grantCamera(request: PermissionRequest) {
            val cameraResources =
                request.resources
                    .filter { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE }
                    .toTypedArray()
            if (cameraResources.isEmpty()) {
                request.deny()
            } else {
                request.grant(cameraResources)
            }
        }

        /**
         * With the permission already held, the request is answered at once, and a null request is
         * ignored. Otherwise the request is parked and the system prompt is shown.
         */
        override fun onPermissionRequest(request: PermissionRequest?) {
            if (hasCameraPermission()) {
                request?.let { grantCamera(it) }
                return
            }

            // Kept in the companion object, so the field is shared by every instance and a new
            // request replaces any earlier pending one.
            Companion.webRequest = request
            launcher.launch(permission.first())
        }

        fun grantPendingRequest() {
            // The field is cleared before answering, so a second call finds nothing and returns.
            // The permission is checked again here rather than taken from the result callback's
            // flag.
            val pendingRequest = Companion.webRequest ?: return
            Companion.webRequest = null
            if (hasCameraPermission()) {
                grantCamera(pendingRequest)
            } else {
                pendingRequest.deny()
            }
        }

        companion object {
            // Request kept until the camera permission result arrives.
            private var webRequest: PermissionRequest? = null
        }
    }
}
