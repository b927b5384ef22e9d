/*
 * Wraps one NavController and turns each screen transition of the refresh flow into a named call.
 * Every forward move passes a generated navigation action to navigateSafely, while navigateBack
 * pops the back stack directly. The class keeps no state beyond the controller and needs no call
 * order. The only argument taken is the optional priority for the submit-error screen.
 */
package feature.refresh

import androidx.navigation.NavController
import au.com.belsato.crma.feature.milerix.ui.upload.submit.error.RefreshErrorSubmitPriority
import app.navigation4.IntroDirections
import app.idrefresh.IdConfirmActions
import feature.idvcheck.GarmeDexActions
import app.milerix.NavToChecks
import feature.milerix.intro.RefreshIdIntroNavigation
import navigation.util.navigateSafely
import app.milerix.intro.PrivacyNavigation
import app.garmedex.GarmeDexErrorDirections
import app.milerix.nav.IdRefreshNavActions
import selfieconfirm.SelfieConfirmDirections
import app.nav.selfie.SelfieScanNav
import steps.StepOneDirections
import dralatix.DralaTixDirections

class MileRixNavigator(private val navController: NavController) {
    fun navigateToError() {
        navController.navigateSafely(GarmeDexActions.toErrorAction())
    }

    fun navigateToSubmit() {
        navController.navigateSafely(GarmeDexActions.toSubmitAction())
    }

    fun navigateToIdScan() {
        navController.navigateSafely(IdRefreshNavActions.toIdScanAction())
    }

    fun navigateToSelfieIntro() {
        navController.navigateSafely(IdRefreshNavActions.toSelfieIntroAction())
    }

    /**
     * Uses RefreshIdIntroNavigation's id scan action rather than the IdRefreshNavActions one used
     * by navigateToIdScan.
     */
    fun navigateToIdScanAlt() {
        navController.navigateSafely(RefreshIdIntroNavigation.toIdScanAction())
    }

    fun navigateToIdConfirm() {
        navController.navigateSafely(IdConfirmActions.confirmIdAction())
    }

    fun navigateToStepOne() {
        navController.navigateSafely(StepOneDirections.actionToStepOne())
    }

    fun navigateToChecks() {
        navController.navigateSafely(NavToChecks.create())
    }

    fun navigateToSelfieScan() {
        navController.navigateSafely(SelfieScanNav.selfieScanAction())
    }

    fun navigateToSelfieConfirm() {
        navController.navigateSafely(SelfieConfirmDirections.actionToSelfieConfirm())
    }

    fun navigateToIdIntro() {
        navController.navigateSafely(IntroDirections.actionToIntro())
    }

    fun navigateToPrivacy() {
        navController.navigateSafely(PrivacyNavigation.actionToPrivacy())
    }

    fun navigateToSubmitError(priority: RefreshErrorSubmitPriority?) {
        // The enum constant's name becomes the argument; a constant named X would pass "X", and a
        // null priority passes "other".
        val target = priority?.name ?: "other"
        navController.navigateSafely(DralaTixDirections.actionToSubmitError(target))
    }

    fun navigateToStepTwo() {
        navController.navigateSafely(DralaTixDirections.actionToStepTwo())
    }

    fun navigateBack() {
        // Pops without going through navigateSafely, and the returned Boolean, false when nothing
        // could be popped, is ignored.
        navController.popBackStack()
    }

    fun navigateToStepOneRestart() {
        navController.navigateSafely(GarmeDexErrorDirections.toStepOne())
    }
}
