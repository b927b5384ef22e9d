/*
 * Turns sign-up flow steps into navigation on the single NavController given at construction. Most
 * methods build an action from a directions helper and hand it to navigateSafely, passing enum
 * screen types as their name strings. navigateBack pops the back stack directly.
 * openLoginFromDeepLink does not use the controller: it stores a deep link in AppPreferences and
 * then asks AppCoordinator for login. The short methods at the end only forward to the earlier
 * ones, under the names the screens call.
 */
package signup.nav

import androidx.navigation.NavController
import app.navigation.directions.NextStepNavigationDirections
import app.navigation.directions.SecondaryNavigationDirections
import app.links.NavDirections
import app.signup.nav.ConfirmationResultNavActions
import app.signup.nav.MoreAboutNavActions
import app.prinovo.capture.SignupNavigation
import app.prinovo.capture.SignupScanNavigation
import app.navigation2.GoToNextActions
import navigation.NavActions
import app.onboarding.GoToSignupStepsNav
import app.privacy.CapturePreviewNav
import app.nav.privacy.PrivacyNav
import app.notices.PopToOnboardingNavigation
import app.profile.ProfileNav
import app.terms.TermsNav
import app.rewards.agreement.NavDirectionsFactory
import app.rewards.copy.ContentFallback as BrandValues
import app.util.AppPreferences
import feature.address.manual.PurchaseDialogFactory
import navigation.util.navigateSafely
import signup.submit.SignupSubmitDirections
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.feature.signup.domain.remote.UserVerifyType
import au.com.belsato.crma.feature.signup.ui.additional.base.AddressManuallyType
import au.com.belsato.crma.feature.signup.ui.additional.base.AddressSecondaryType
import au.com.belsato.crma.feature.signup.ui.additional.base.AgreementScreenType
import au.com.belsato.crma.feature.signup.ui.additional.base.CitizenshipScreenType
import au.com.belsato.crma.feature.signup.ui.additional.base.MainScreenType
import au.com.belsato.crma.feature.signup.ui.additional.base.SecondaryScreenType
import au.com.belsato.crma.torrerex.base.BaseDeepLinks

class SignupNavigator(private val navController: NavController) {

    /**
     * The error code is the only argument given to the error screen.
     */
    fun navigateToSignupError(errorCode: String) {
        navigateSafely(
            navController, SignupSubmitDirections.toSignupErrorFragment(
                errorCode
            )
        )
    }

    /**
     * The verify type is sent as its typeId, and isAddressMatched is passed third, after the code.
     */
    fun navigateToSignupSuccess(code: String, verifyType: UserVerifyType, isAddressMatched: Boolean) {
        navigateSafely(navController, SignupSubmitDirections.toSignupSuccessFragment(
            code,
            verifyType.typeId,
            isAddressMatched
        ))
    }

    /**
     * The Boolean result of popBackStack is not used. This is the only method that calls
     * navController itself instead of passing it to navigateSafely.
     */
    fun navigateBack() {
        navController.popBackStack()
    }

    /**
     * Takes its action from MoreAboutNavActions, the same source goToMoreAbout uses.
     */
    fun goToVerifyIdentity() {
        navigateSafely(navController, MoreAboutNavActions.toVerifyIdentity())
    }

    fun popToOnboarding() {
        navigateSafely(navController, PopToOnboardingNavigation.popToOnboarding())
    }

    /**
     * The destination key is whichever of the three literal names BrandValues.pick returns.
     */
    fun goToCommonAgree() {
        navigateSafely(navController, SecondaryNavigationDirections.secondaryAction(BrandValues.pick("GamingMachines", "KeepInTouch", "GamingMachines")))
    }

    /**
     * apply sets the screen type on the directions object before navigateSafely receives it, so
     * the argument is already in place when the action is used.
     */
    fun navigateToMainScreen(screenType: MainScreenType) {
        navigateSafely(navController, PurchaseDialogFactory.toDetailsMain()
            .apply { setScreenType(screenType.name) })
    }

    fun goToMoreAbout() {
        navigateSafely(navController, MoreAboutNavActions.toMoreAbout())
    }

    /**
     * Sends the fixed string Title as the argument, unlike goToConfirmationResult, which sends
     * none.
     */
    fun goToSecondaryWithNext() {
        navigateSafely(navController, ConfirmationResultNavActions.toConfirmationResultWithArgs("Title"))
    }

    fun goToAddressManually(screenType: AddressManuallyType) {
        navigateSafely(navController, NextStepNavigationDirections.goToAddressManually(screenType.name))
    }

    fun goToAddressSecondary(addressType: AddressSecondaryType) {
        navigateSafely(navController, NavDirections.toAddressSecondary(addressType.name))
    }


    /**
     * Follows the same pattern as navigateToMainScreen, but starts from noArgsAction in
     * NextStepNavigationDirections.
     */
    fun goToMainScreenNext(screenType: MainScreenType) {
        navigateSafely(navController, NextStepNavigationDirections.noArgsAction()
            .apply { setScreenType(screenType.name) })
    }

    /**
     * Builds the same SignupNavigation.goToNextAction as goToConfirmNext.
     */
    fun goToScanIdNext() {
        navigateSafely(navController, SignupNavigation.goToNextAction())
    }

    fun showCapturePreview() {
        navigateSafely(navController, CapturePreviewNav.actionCapturePreviewFace())
    }

    /**
     * Draws its action from SignupScanNavigation, not SignupNavigation.
     */
    fun goToPassportNext() {
        navigateSafely(navController, SignupScanNavigation.goToNextAction())
    }

    fun goToCheckIdNext() {
        navigateSafely(navController, GoToNextActions.goToNextAction())
    }

    fun goToScanId() {
        navigateSafely(navController, SignupNavigation.goToScanIdAction())
    }

    fun goToConfirmationResult() {
        navigateSafely(navController, ConfirmationResultNavActions.toConfirmationResult())
    }

    fun goToProfileNext() {
        navigateSafely(navController, ProfileNav.goToNext())
    }
    fun goToReviewNext() {
        navigateSafely(navController, NavActions.goToNext())
    }

    fun goToTermsNext() {
        navigateSafely(navController, TermsNav.goToNext())
    }

    fun goToConfirmNext() {
        navigateSafely(navController, SignupNavigation.goToNextAction())
    }

    /**
     * The preference is written first, so it is already stored when navigateToLogin runs; null is
     * passed as that call's argument.
     */
    fun openLoginFromDeepLink() {
        AppPreferences.putString("deepLinkCurrent", BaseDeepLinks.InsideAppLogin.link)
        AppCoordinator.getInstance().navigateToLogin(null)
    }

    /**
     * Differs from goToAddressManually only in using goToNextStepAction; both send the screen type
     * name.
     */
    fun goToAddressManuallyNext(screenType: AddressManuallyType) {
        navigateSafely(navController, NextStepNavigationDirections.goToNextStepAction(screenType.name))

    }

    fun goToAgreement(screenType: AgreementScreenType) {
        navigateSafely(navController, NavDirectionsFactory.createDirections(screenType.name))
    }

    fun goToSignupSteps() {
        navigateSafely(navController, GoToSignupStepsNav.create())
    }

    fun goToPrivacy() {
        navigateSafely(navController, PrivacyNav.privacyAction())
    }

    fun goToSecondaryWithBack(type: SecondaryScreenType) {
        navigateSafely(navController, SecondaryNavigationDirections.goToSecondaryWithBack(
            type.name
        ))
    }

    /**
     * Takes a citizenship screen type but routes it through the global secondary-with-back action.
     */
    fun goToCitizenshipBackGlobal(screenType: CitizenshipScreenType) {
        navigateSafely(navController, NavDirections.toSecondaryWithBackGlobal(
            screenType.name
        ))
    }

    fun goToNextStepSecondary(type: SecondaryScreenType) {
        navigateSafely(navController, NextStepNavigationDirections.goToNextStep(
            type.name
        ))
    }

    /**
     * Builds the default directions with no screen type, unlike goToAgreement.
     */
    fun goToSignupToken() {
        navigateSafely(navController, NavDirectionsFactory.createDefaultDirections())
    }

    // The names the sign-up screens call for the steps above.

    /** From the selfie capture to its confirmation. */
    fun proceed() = goToConfirmNext()

    /**
     * Pops the back stack through navigateBack, without navigateSafely.
     */
    fun goBack() = navigateBack()

    /**
     * Each alias from here down returns whatever its target returns, which is Unit.
     */
    fun showSecondary(addressType: AddressSecondaryType) = goToAddressSecondary(addressType)

    fun showMain(screenType: MainScreenType) = navigateToMainScreen(screenType)

    fun openAgreement(screenType: AgreementScreenType) = goToAgreement(screenType)

    /** After the last agreement: the submit screen. */
    fun finishAgreements() = goToSignupToken()

    fun showErrorCode(errorCode: String) = navigateToSignupError(errorCode)

    /**
     * notificationFailed is forwarded as the isAddressMatched argument of navigateToSignupSuccess.
     */
    fun showSubmitResult(code: String, verify: UserVerifyType, notificationFailed: Boolean) =
        navigateToSignupSuccess(code, verify, notificationFailed)
}
