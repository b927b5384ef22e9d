/*
 * Screen offering password reset and, when the venue enables it, PIN reset, with deep-link query
 * flags that can forward straight to either. onViewCreated does all the setup in order: toolbar,
 * arguments, screen tracking, button wiring, text binding, then any requested forwarding. A host
 * context that implements ProgressDialogView is told to dismiss when back is pressed.
 */
package au.com.belsato.crma.login

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import au.com.belsato.crma.analytics.AnalyticsInfo
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.analytics.PinResetAction
import au.com.belsato.crma.analytics.TroubleLoggingScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.core.ui.setDebouncedClickListener
import au.com.belsato.crma.data.api.ContentKey
import au.com.belsato.crma.databinding.FragmentTroubleLoggingInBinding
import au.com.belsato.crma.extensions.gone
import au.com.belsato.crma.extensions.getTextOrEmpty
import au.com.belsato.crma.extensions.show
import au.com.belsato.crma.rewards.redesign.base.BaseViewBindingFragment
import au.com.belsato.crma.rewards.redesign.base.registerBackCallback
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import app.navigation6.ProgressDialogView
import app.welreno.VenueLocator
import auth.token.TroubleLoginFragmentArgs
import navigation.util.navigateSafely
import java.util.Locale

class TroubleLoginFragment : BaseViewBindingFragment<FragmentTroubleLoggingInBinding>(FragmentTroubleLoggingInBinding::inflate) {
    private val navController by lazy { findNavController() }
    /**
     * Set in onCreate only when the context implements ProgressDialogView; otherwise it stays null
     * and the back callback skips onDismiss.
     */
    private var activityListener: ProgressDialogView? = null
    private var mainScreen: String? = null
    private var analyticScreen: IScreenName? = null

    private fun bindTexts() {
        requireBinding().troubleBody.text = ContentKey.LoginTroublesDialogBody.localizedContent
        requireBinding().pinHeading.text = ContentKey.LoginTroublesDialogPinHeading.localizedContent
        requireBinding().pinBody.text = ContentKey.LoginTroublesDialogPinBody.localizedContent
        requireBinding().passwordHeading.text = ContentKey.LoginTroublesDialogPasswordHeading.localizedContent
        requireBinding().passwordBody.text = ContentKey.LoginTroublesDialogPasswordBody.localizedContent
        requireBinding().fragmentButtonResetPass.text = ContentKey.LoginTroublesDialogChangePassword.localizedContent.uppercase(Locale.getDefault())
        requireBinding().fragmentButtonResetPin.text = ContentKey.LoginTroublesDialogButtonResetPin.localizedContent
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityListener = context as? ProgressDialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().toolbar.builder
            .onBackClick { navController.popBackStack() }
            .title(ContentKey.LoginTroublesDialogHeading.localizedContent)
            .build()
        val args = arguments?.let { TroubleLoginFragmentArgs.fromBundle(it) }
        mainScreen = args?.mainScreenNameTrouble
        val queryParams = DeepLinkQueryHelper(args?.queries)
        // Both flags default to false when their query is absent, so plain navigation here opens
        // no reset screen.
        val navigateToPin = queryParams.getBooleanQuery("openPinReset", false)
        val navigateToPass = queryParams.getBooleanQuery("openPasswordReset", false)
        // The same ChangePassword screen object, tagged with the caller's screen name from the
        // arguments, is used for the screen view and for both button actions.
        analyticScreen = TroubleLoggingScreen.ChangePassword(mainScreen)
        AppCoordinator.instance.analytics.trackScreen(
            analyticScreen,
            AnalyticsInfo(
                isDeepLink = queryParams.isLink()
            )
        )

        // Unless VenueLocator enables PIN reset, the PIN section is hidden and its button gets no
        // listener.
        if (VenueLocator.instance.isPinResetOptionShown()) {
            requireBinding().fragmentPinBg.show()
            requireBinding().fragmentButtonResetPin.setDebouncedClickListener {
                AppCoordinator.instance.analytics.trackAction(
                    analyticScreen, AnalyticsInfo(
                        itemName = PinResetAction.PinReset.getRewValue()
                    )
                )
                navController.navigateSafely(LoginDirections.goToPinResetScreen())
            }
        } else {
            requireBinding().fragmentPinBg.gone()
        }
        requireBinding().fragmentButtonResetPass.setDebouncedClickListener {
            AppCoordinator.instance.analytics.trackAction(
                analyticScreen, AnalyticsInfo(
                    itemName = it.getTextOrEmpty()
                )
            )
            navController.navigateSafely(LoginDirections.goToResetPasswordActivity())
        }
        // Runs after the listeners are set; the reset-password label is uppercased with the
        // device's default locale.
        bindTexts()

        // If both flags are set, both navigations are requested, PIN reset first. The PIN one runs
        // even when the PIN section is hidden.
        if (navigateToPin) navController.navigateSafely(LoginDirections.goToPinResetScreen())
        if (navigateToPass) navController.navigateSafely(LoginDirections.goToResetPasswordActivity())
        // The system back press goes to the host's onDismiss, while the toolbar arrow pops the nav
        // back stack instead.
        registerBackCallback {
            activityListener?.onDismiss()
        }
    }
}
