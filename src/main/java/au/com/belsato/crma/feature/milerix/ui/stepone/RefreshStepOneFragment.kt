/*
 * Supplies the first reverification step screen: its view model provides the rows, its analytics
 * tracker is tagged ReverificationScreen.StepOne, and its Continue bottom button routes to the ID
 * intro.
 */
package au.com.belsato.crma.feature.milerix.ui.stepone

import androidx.fragment.app.viewModels
import analytics3.AnalyticsTracker
import app.signup.model.ButtonAction
import au.com.belsato.crma.analytics.AnalyticsHelperBase
import au.com.belsato.crma.analytics.ReverificationScreen
import au.com.belsato.crma.feature.milerix.ui.base.RefreshContentFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsButtonName

class RefreshStepOneFragment : RefreshContentFragment() {

    override val viewModel: RefreshStepOneViewModel by viewModels()

    override val analyticsHelper: AnalyticsTracker =
        AnalyticsHelperBase(ReverificationScreen.StepOne())

    /**
     * A getter, so every read builds a new ButtonAction, and router is only touched when the
     * button is pressed.
     */
    override val bottomAction: ButtonAction
        get() = ButtonAction(DetailsButtonName.Continue) {
            router.navigateToIdIntro()
        }
}
