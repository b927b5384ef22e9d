/*
 * Intro step of the additional-details flow. It fills DetailsBaseFragment's hooks with fixed
 * MoreAbout analytics, an ItemsViewModel and a single Continue button.
 */
package au.com.belsato.crma.feature.signup.ui.additional.main.about

import analytics3.AnalyticsTracker
import androidx.fragment.app.viewModels
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import au.com.belsato.crma.feature.signup.ui.additional.base.MainScreenType
import app.registration.step.ItemsViewModel
import app.signup.model.AdditionalRow
import app.signup.model.ButtonAction
import app.signup.validation.LiveDataHolder
import app.signup.validation.ScreenType

internal class MoreAboutFragment : DetailsBaseFragment() {
	override val analyticsHelper: AnalyticsTracker = AnalyticsHelperBase(RegistrationScreen.MoreAbout())
	/**
	 * Row taps are ignored on this screen.
	 */
	override val adapterCallback: (AdditionalRow) -> Unit = { }
	override val viewModel: LiveDataHolder by viewModels<ItemsViewModel>()
	override val screenType: ScreenType = MainScreenType.Intro
	override val filledButtonModel: ButtonAction
		get() = ButtonAction(DetailsButtonName.Continue) { router.goToSecondaryWithNext() }
	/**
	 * Always null, so no outlined button model is supplied.
	 */
	override val outlinedButtonModel: ButtonAction?
		get() = null
}
