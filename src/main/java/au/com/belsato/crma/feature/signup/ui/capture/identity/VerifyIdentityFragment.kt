/*
 * Sets up the identity verification step by overriding the hooks of the details base fragment. It
 * supplies a tracker for the verify-identity screen and a view model that is scoped to this
 * fragment. It shows a single filled Continue button that hands off to the router, and no outlined
 * button.
 */
package au.com.belsato.crma.feature.signup.ui.capture.identity

import analytics3.AnalyticsTracker
import androidx.fragment.app.viewModels
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import au.com.belsato.crma.feature.signup.ui.additional.base.StepsScreenType
import logging.Logger
import app.signup.model.AdditionalRow
import app.signup.model.ButtonAction
import app.signup.validation.LiveDataHolder
import app.signup.validation.ScreenType
import verification.VerifyIdentityViewModel

class VerifyIdentityFragment : DetailsBaseFragment() {
    override val analyticsHelper: AnalyticsTracker = AnalyticsHelperBase(RegistrationScreen.VerifyIdentity())
    /**
     * Row callbacks only write the row to the log and trigger no navigation.
     */
    override val adapterCallback: (AdditionalRow) -> Unit = { Logger.log("CapturePreviewFaceFragment -> $it") }
    override val viewModel: LiveDataHolder by viewModels<VerifyIdentityViewModel>()
    override val screenType: ScreenType = StepsScreenType.Steps
    /**
     * A getter, so each read builds a new ButtonAction; clicking it calls router.goToReviewNext.
     */
    override val filledButtonModel: ButtonAction get() = ButtonAction(DetailsButtonName.Continue, { router.goToReviewNext() })
    /**
     * Returns null on every read, so no outlined button model is ever offered.
     */
    override val outlinedButtonModel: ButtonAction? get() = null
}
