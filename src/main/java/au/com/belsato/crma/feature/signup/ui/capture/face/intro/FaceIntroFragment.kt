/*
 * Sets up the generic details screen as the selfie instruction step. It supplies the intro screen
 * type, a selfie-instructions view model as the data holder, a row callback that does nothing, and
 * no outlined button. Its only button is Continue, which routes to the ID scan step.
 */
package au.com.belsato.crma.feature.signup.ui.capture.face.intro

import analytics3.AnalyticsTracker
import androidx.fragment.app.viewModels
import app.signup.model.AdditionalRow
import app.signup.model.ButtonAction
import app.signup.validation.LiveDataHolder
import app.signup.validation.ScreenType
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import au.com.belsato.crma.feature.signup.ui.additional.base.FaceIntroScreenType
import rewards.selfie.SelfieInstructionsViewModel

class FaceIntroFragment: DetailsBaseFragment() {

    override val analyticsHelper: AnalyticsTracker= AnalyticsHelperBase(RegistrationScreen.SelfieIntro())

    /**
     * Taps on rows on this screen trigger no action.
     */
    override val adapterCallback: (AdditionalRow) -> Unit = {}
    override val screenType: ScreenType = FaceIntroScreenType.FaceIntro
    /**
     * viewModels scopes this view model to the fragment, not to the activity.
     */
    private val selfieViewModel by viewModels<SelfieInstructionsViewModel>()
    override val viewModel: LiveDataHolder
        get() =selfieViewModel

    override val outlinedButtonModel: ButtonAction?get() = null
    /**
     * A new ButtonAction is built on every read, and its action uses router only when it is
     * invoked.
     */
    override val filledButtonModel: ButtonAction
        get() = ButtonAction(type= DetailsButtonName.Continue, action = {
            router.goToScanIdNext()
        })
}
