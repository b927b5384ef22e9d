/*
 * Shows one step of the agreement sequence (GamingMachines, LoyaltyScheme, KeepInTouch), with the
 * step taken from AgreementSelectionViewModel. Yes records true and advances at once. No Thanks
 * either records false and advances directly, or first asks for confirmation in a dialog,
 * depending on what ContentFallback.choose returns. Image rows that carry a URL open it in the
 * browser, and each step reports its own analytics screen.
 */
package au.com.belsato.crma.feature.signup.ui.additional.agreements

import app.rewards.agreement.AgreementSelectionViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.feature.signup.ui.SignUpBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.AgreementScreenType
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import app.util.openInBrowser
import app.rewards.copy.ContentFallback.choose
import app.signup.model2.SignupDialogs
import app.signup.model.AdditionalRow
import app.signup.model.ButtonAction

class CommonAgreeFragment : DetailsBaseFragment() {

    override val adapterCallback: (AdditionalRow) -> Unit = {
        when (it) {
            is AdditionalRow.Image -> {
                val url = it.urlToOpen
                // Rows with a null or empty URL are ignored.
                if (!url.isNullOrEmpty()) {
                    openUrlInBrowser(url)
                }
            }

            else -> Unit
        }
    }

    private fun openUrlInBrowser(urlToOpen: String) {
        openInBrowser(requireActivity(), urlToOpen)
    }

    /**
     * Scoped to this fragment, so each agreement screen gets its own instance.
     */
    override val viewModel: AgreementSelectionViewModel by viewModels()

    override val screenType: AgreementScreenType
        get() = viewModel.getScreenType()

    override val filledButtonModel: ButtonAction
        get() = ButtonAction(DetailsButtonName.Yes) {
            // The answer is recorded before navigation, so it is stored before the next screen
            // opens.
            viewModel.applyAgreement(true)
            applySelection(true)
        }
    override val outlinedButtonModel: ButtonAction
        get() = ButtonAction(DetailsButtonName.NoThanks) {
            // choose returns one of the two references or null, and a null result makes the tap do
            // nothing.
            choose(::noThanksMove, ::noThanksDialog, null)?.invoke()
        }

    private fun applySelection(selection: Boolean) {
        // For example, Yes on GamingMachines opens LoyaltyScheme and No opens KeepInTouch.
        // LoyaltyScheme opens KeepInTouch for either answer, and KeepInTouch ends the sequence.
        when (viewModel.getScreenType()) {
            AgreementScreenType.GamingMachines -> {
                router.openAgreement(
                    if (selection)
                        AgreementScreenType.LoyaltyScheme else
                        AgreementScreenType.KeepInTouch
                )
            }

            AgreementScreenType.LoyaltyScheme -> {
                router.openAgreement(AgreementScreenType.KeepInTouch)
            }

            AgreementScreenType.KeepInTouch -> {
                router.finishAgreements()
            }

            else -> Unit
        }
    }

    private fun noThanksDialog() {
        val dialogData = SignupDialogs.noThanksDialogData.withCallback(
            function = { isOk, _ ->
                if (isOk) {
                    noThanksMove()
                }
            }
        )
        showDialog(dialogData)
    }

    private fun noThanksMove() {
        viewModel.applyAgreement(false)
        applySelection(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The current screen is cleared before super.onViewCreated, and the step's named screen is
        // tracked after it.
        analyticsHelper.setCurrentScreen(null)
        super.onViewCreated(view, savedInstanceState)

        when (viewModel.getScreenType()) {
            AgreementScreenType.GamingMachines -> analyticsHelper.trackNamedScreen(
                RegistrationScreen.AgreementCasinoGame()
            )

            AgreementScreenType.LoyaltyScheme -> analyticsHelper.trackNamedScreen(
                RegistrationScreen.AgreementLoyalty()
            )

            AgreementScreenType.KeepInTouch -> analyticsHelper.trackNamedScreen(
                RegistrationScreen.AgreementMarketingPreference()
            )

            else -> Unit
        }
    }
}
