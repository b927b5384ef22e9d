package au.com.belsato.crma.wallet.ui

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import au.com.belsato.crma.R
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.WalletScreen
import au.com.belsato.crma.extensions.applyBlurEffect
import au.com.belsato.crma.extensions.removeBlurEffect
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.wallet.ui.main.WalletAuthState
import au.com.belsato.crma.wallet.ui.main.WalletMainFragment
import au.com.belsato.crma.wallet.ui.main.WalletMainViewModel
import logging.Logger
import app.wallet.auth.WalletAuthContract
import state.QrCodeState
import wallet.WalletRouter

/**
 * Base fragment for Wallet screens that require biometric authentication lifecycle management.
 *
 * This fragment provides a standardized way to handle biometric authentication within the
 * wallet context, sharing the authentication state across the Activity.
 *
 * @property biometricPrompt Object to manage biometric authentication prompts
 */
abstract class WalletLifecycleFragment<VB : ViewBinding>(
    inflateView: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : BaseViewBindingFragment<VB>(inflateView) {

    private var biometricPrompt: BiometricPrompt? = null

    /**
     * Called when authentication cannot run; the default does nothing.
     */
    open fun onAuthFallback() {}

    /**
     * Router used for navigation.
     *
     * @return [WalletRouter] instance.
     */
    protected val router: WalletRouter by lazy {
        // Lazy, because findNavController() needs the fragment to be attached to a navigation
        // host; the first use must come after attach.
        WalletRouter(findNavController())
    }

    /**
     * Helper for handling analytics tracking.
     */
    private val analyticsHelper = AnalyticsHelperBase()

    /**
     * Shared [WalletAuthContract] instance for coordinating authentication flow across views.
     *
     * Backed by the Activity-scoped [WalletMainViewModel], so all fragments in the same
     * Activity share the same auth state.
     */
    private val lifecycleInterface: WalletAuthContract by activityViewModels<WalletMainViewModel>()

    /**
     * Biometric manager instance used to check if the device can authenticate using biometrics.
     *
     * The manager is lazily initialized using the provided context.
     * It is used to determine if biometric authentication is available on the device.
     *
     * @return [BiometricManager] instance.
     */
    private val biometricManager: BiometricManager by lazy {
        // Lazy, because requireContext() throws until the fragment is attached.
        BiometricManager.from(requireContext())
    }

    /**
     * Biometric authenticators value for Android Sdk 11.
     */
    private val sdk11Authenticators = BIOMETRIC_WEAK or DEVICE_CREDENTIAL

    /**
     * Biometric authenticators value for Android Sdk 10.
     */
    private val sdk10Authenticators = BIOMETRIC_WEAK or DEVICE_CREDENTIAL

    /**
     * Authenticators used when checking for and running authentication.
     */
    private val authCode = BIOMETRIC_WEAK or DEVICE_CREDENTIAL

    /**
     * Both fallback paths report the status "not_set" before calling the subclass hook.
     */
    private fun logBiometricsFallback() {
        analyticsHelper.trackNamedScreen(
            WalletScreen.Biometrics(),
            AnalyticsInfo(biometricsStatus = "not_set")
        )
        onAuthFallback()
    }

    /**
     * Checks if the device has secure screen lock set up.
     *
     * @return true if secure screen lock is set up, false otherwise
     */
    private fun isDeviceSecured(): Boolean {
        val keyguardManager =
            requireContext().getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        // A missing keyguard service counts as not secured.
        return keyguardManager?.isDeviceSecure == true
    }

    /**
     * Navigates to the wallet main screen unless this is already the wallet main fragment.
     */
    private fun navigateToWalletMain() {
        Logger.log("navigateToWalletMain from ANY")
        // WalletMainFragment stays where it is on BioError instead of navigating to itself.
        if (this !is WalletMainFragment) {
            router.navigateToWalletMain()
        }
    }

    /**
     * Builds the prompt info and displays the BiometricPrompt for authentication.
     *
     * The prompt is configured with a title and subtitle. When [bio] is true, device credentials
     * are allowed; otherwise the prompt is restricted to [authCode]. The prompt is only shown
     * once it has been created by [showBiometricPrompt].
     *
     * @see BiometricPrompt
     * @see BiometricPrompt.PromptInfo
     */
    private fun runAuth(bio: Boolean = false) {
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.wallet_biometric_prompt_title))
            .setSubtitle(getString(R.string.wallet_biometric_prompt_subtitle))
            .setConfirmationRequired(false)

        if (bio) {
            // This allows PIN, pattern or password in place of biometrics for devices whose
            // biometric check did not succeed.
            promptInfo.setDeviceCredentialAllowed(true)
        } else {
            promptInfo.setAllowedAuthenticators(authCode)
        }

        // Until showBiometricPrompt() has created the prompt, neither the blur nor the prompt
        // appears, so calling authenticate() on its own shows nothing.
        if (biometricPrompt != null) {
            // The blur goes on before the prompt opens, and each callback below takes it off
            // again.
            applyBlurEffect(authView.root)
            biometricPrompt?.authenticate(promptInfo.build())
        }
    }

    /**
     * Initiates the biometric authentication process.
     *
     * This method first checks whether the device is capable of authenticating
     * using [BiometricManager.canAuthenticate]. If it can, it proceeds
     * to run the authentication flow via [runAuth].
     *
     * If no biometrics are enrolled, it logs the fallback event and calls [onAuthFallback].
     * For any other result, it runs the authentication with device credentials allowed when
     * the device has a secure lock screen, and falls back otherwise.
     */
    @SuppressLint("WrongConstant")
    protected fun authenticate() {
        // Only BIOMETRIC_SUCCESS keeps the prompt restricted to authCode. With no biometrics
        // enrolled it falls back even if a screen lock exists. Any other result depends on whether
        // a secure lock screen is set.
        when (biometricManager.canAuthenticate(authCode)) {
            BiometricManager.BIOMETRIC_SUCCESS -> runAuth()
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> logBiometricsFallback()
            else ->
                if (isDeviceSecured()) { runAuth(true) }
                else { logBiometricsFallback() }
        }
    }

    /**
     * Lifecycle callback when fragment is no longer visible.
     */
    override fun onPause() {
        super.onPause()
        Logger.log("WalletLifecycleFragment inherit ${javaClass.simpleName} OnPause")

        // Pausing dismisses the shared auth flow, so a prompt is never left tied to a hidden
        // fragment.
        lifecycleInterface.dismiss()
    }

    /**
     * Lifecycle callback when fragment is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        Logger.log("WalletLifecycleFragment inherit ${javaClass.simpleName} onResume")

        lifecycleInterface.reset()

        // The observer is registered on every resume, after reset() has cleared the shared state.
        lifecycleInterface.authStateLiveData().removeObservers(viewLifecycleOwner)
        lifecycleInterface.authStateLiveData().observe(viewLifecycleOwner) {
            // Each event is consumed once; an event that has already been handled comes back as
            // null and is only logged.
            val e = (it as QrCodeState).getContentIfNotHandled()
            when (e) {
                null -> Logger.log("bioAuthState -> null")
                WalletAuthState.RunBio -> showBiometricPrompt()
                WalletAuthState.BioError -> navigateToWalletMain()
                WalletAuthState.LoadContent -> Logger.log("bioAuthState -> LoadContent")
            }
        }
    }

    /**
     * Shows the biometric authentication prompt to the user.
     * This method sets up the BiometricPrompt with authentication callbacks and initiates the authentication process.
     *
     * The callbacks set the shared auth state to:
     * - [WalletAuthState.LoadContent] on successful authentication
     * - [WalletAuthState.BioError] on authentication errors
     *
     * Authentication events are tracked using analyticsHelper for monitoring and debugging purposes.
     */
    protected fun showBiometricPrompt() {
        analyticsHelper.trackScreen()
        // A new prompt is created on every call, so the one set here is the one authenticate()
        // shows; callbacks arrive on the main thread, so they can touch the view.
        biometricPrompt = BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(requireContext()),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence,
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    lifecycleInterface.setAuthState(WalletAuthState.BioError)
                    removeBlurEffect(authView.root)
                }

                // A single rejected attempt is only logged; the prompt stays open for retries.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Logger.log("bioAuth -> attempt not recognised")
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)

                    analyticsHelper.trackNamedScreen(
                        WalletScreen.Biometrics(),
                        AnalyticsInfo(
                            biometricsStatus = "successful",
                        ),
                    )

                    lifecycleInterface.setAuthState(WalletAuthState.LoadContent)
                    removeBlurEffect(authView.root)
                }
            },
        )
        authenticate()
    }
}
