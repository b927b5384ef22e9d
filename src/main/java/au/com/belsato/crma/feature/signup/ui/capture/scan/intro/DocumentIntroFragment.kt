/*
 * Sets up a DetailsBaseFragment screen by supplying analytics, a screen type, a view model and
 * button models to the base class. On each view creation it resets the shared scan data. Its
 * Continue button reaches the presenter's goToCheckIdNext only through a dialog.
 */
package au.com.belsato.crma.feature.signup.ui.capture.scan.intro

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.RegistrationScreen
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName
import au.com.belsato.crma.feature.signup.ui.additional.base.ScanReadyScreenType
import au.com.belsato.crma.utility.roundedCornersDialog
import analytics3.AnalyticsTracker
import app.navigation2.ScanIdInstructionsViewModel
import app.signup.model.AdditionalRow
import app.signup.model.ButtonAction
import app.signup.validation.LiveDataHolder
import app.signup.validation.ScreenType
import logging.Logger

internal class DocumentIntroFragment : DetailsBaseFragment() {
    override val analyticsHelper: AnalyticsTracker = AnalyticsHelperBase(RegistrationScreen.AcceptableIdType())
    override val screenType: ScreenType = ScanReadyScreenType.ScanReady
    /**
     * The fragment-scoped ScanIdInstructionsViewModel is exposed to the base class only as a
     * LiveDataHolder.
     */
    override val viewModel: LiveDataHolder by viewModels<ScanIdInstructionsViewModel>()
    /**
     * Row callbacks only log the row and trigger no navigation.
     */
    override val adapterCallback: (AdditionalRow) -> Unit = {
        Logger.log("CapturePreviewTwoButtonsFragment -> $it")
    }
    override val outlinedButtonModel: ButtonAction? get() = null

    /**
     * This is a getter, so every read builds a new ButtonAction and click lambda.
     */
    override val filledButtonModel
        get() = ButtonAction(DetailsButtonName.Continue) {
            // Moves on only when the dialog reports true
            roundedCornersDialog(requireContext()) { ans ->
                if (ans == true) { presenter.goToCheckIdNext() }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so the base setup runs first; the reset clears any scan data the
        // shared view model holds each time this view is created.
        sharedViewModel.scanData().reset()
    }

}
