/*
 * Shows the main review screen of signup details, reacting to taps on rows and offering a single
 * Continue button. The base fragment consumes the view model, analytics helper, row callback,
 * button models and screen type supplied here. A tapped main row is tracked when it has a field
 * key, then routed to its secondary screen. A header row shows a debug toast, and the same-address
 * checkbox row goes to the view model. The Continue button leads to the common agree step.
 */
package au.com.belsato.crma.feature.signup.ui.additional.main

import analytics3.AnalyticsTracker
import androidx.fragment.app.viewModels
import app.navigation.directions.SecondaryScreenViewModel
import app.signup.model.AdditionalRow
import app.signup.model.ButtonAction
import app.signup.validation.ScreenType
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.extensions.showDebugFragmentToast
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import au.com.belsato.crma.feature.signup.ui.additional.base.MainContactPreference
import au.com.belsato.crma.feature.signup.ui.additional.base.MainScreenType
import au.com.belsato.crma.feature.signup.ui.additional.base.SecondaryScreenType

class DetailsMainFragment : DetailsBaseFragment() {

    /**
     * Created once per fragment instance and tied to the ReviewPersonalInfo screen;
     * analyticsHelper returns this same object.
     */
    private val analyticsTracker: AnalyticsTracker =
        AnalyticsHelperBase(RegistrationScreen.ReviewPersonalInfo())

    override val viewModel: SecondaryScreenViewModel by viewModels()

    override val analyticsHelper get() =
        analyticsTracker

    private val callbackAdapter: (AdditionalRow) -> Unit = { mainRow ->

        when (mainRow) {
            is AdditionalRow.MainRow -> {
                // A null fieldKey skips tracking, but navigation still happens.
                mainRow.type.fieldKey?.let {
                    analyticsHelper.trackContentSelection(it)
                }
                navigateToSecondaryScreen(mainRow.type)
            }

            is AdditionalRow.Header -> {
                showDebugFragmentToast(mainRow.spanText ?: "span text")
            }

            is AdditionalRow.AddressSameHomeCheckbox -> {
                viewModel.submitItem(mainRow)
            }

            else -> {
                // Any other row kind throws NotImplementedError.
                throw NotImplementedError()
            }
        }
    }

    private fun navigateToSecondaryScreen(screenType: ScreenType) {

        // Email and Mobile both open the combined phone-and-email screen; an unlisted type returns
        // without navigating.
        val action = when (screenType) {
            MainContactPreference.Title -> SecondaryScreenType.Title
            MainContactPreference.Gender -> SecondaryScreenType.Gender
            MainContactPreference.Citizenship -> SecondaryScreenType.CitizenshipMultiple
            MainContactPreference.Occupation -> SecondaryScreenType.Occupation
            MainContactPreference.Email,
            MainContactPreference.Mobile -> SecondaryScreenType.MobilePhoneAndEmail
            MainContactPreference.PostalAddress -> SecondaryScreenType.PostalAddress
            MainContactPreference.HomeAddress -> SecondaryScreenType.HomeAddress
            else -> return
        }

        router.goToSecondaryWithBack(action)
    }

    override val outlinedButtonModel: ButtonAction? = null

    /**
     * The getter runs on each read, so it follows the view model's current screen type; only
     * AllDetails yields a button, and other types throw.
     */
    override val filledButtonModel
        get() = when (screenType) {
            MainScreenType.AllDetails -> ButtonAction(DetailsButtonName.Continue) {
                router.goToCommonAgree()
            }

            else -> throw NotImplementedError()
        }

    override val adapterCallback get() = callbackAdapter

    override val screenType get() = viewModel.screenType
}
