/*
 * Builds a session-expired screen on top of DetailsBaseFragment by supplying its overrides: the
 * analytics screen, the screen type, no outlined button, one filled Exit button that pops
 * navigation back to onboarding, and a row callback that only logs the tapped row. The view model
 * is a SessionExpiredViewModel scoped to this fragment and exposed as a LiveDataHolder.
 */
package au.com.belsato.crma.feature.signup.ui.timeout

import analytics3.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.notices.SessionExpiredViewModel
import app.signup.model.AdditionalRow
import app.signup.model.ButtonAction
import app.signup.validation.LiveDataHolder
import app.signup.validation.ScreenType
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.databinding.SignupBaseFragmentBinding
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import au.com.belsato.crma.feature.signup.ui.additional.base.TimeoutScreenType
import logging.Logger

class TimeoutFragment: DetailsBaseFragment(){
   override val analyticsHelper: AnalyticsTracker = AnalyticsHelperBase(RegistrationScreen.SessionExpiredError())
    override val screenType: ScreenType = TimeoutScreenType.Timeout

    override val outlinedButtonModel: ButtonAction?
        get() = null
    /**
     * The getter builds a new ButtonAction on each read.
     */
    override val filledButtonModel: ButtonAction?
        get() = ButtonAction(DetailsButtonName.Exit) { router.popToOnboarding() }

    override val adapterCallback: (item: AdditionalRow) -> Unit
        get() = callbackAdapter

    /**
     * The viewModels delegate creates the view model lazily on first access and keeps it for this
     * fragment's lifetime.
     */
    override val viewModel: LiveDataHolder by viewModels<SessionExpiredViewModel>()

    private val callbackAdapter: (item: AdditionalRow) -> Unit = { rowItem ->
        Logger.log("SignUpPrivacyFragment -> $rowItem")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so this enabled state is applied on top of the base
        // setup.
        requireBinding().filledButton.isEnabled = true
    }
}
