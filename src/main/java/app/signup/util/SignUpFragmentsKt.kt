/*
 * Checks a fragment's runtime type against fixed sets of sign-up screens, and sends registration
 * outcomes to a fragment's sharedViewModel. Publishing works either as an extension call or as a
 * plain function taking the fragment. The plain function needs the JVM name publishOutcomeOf
 * because the extension compiles to a static method with the same parameters.
 */
package app.signup.util

import androidx.fragment.app.Fragment
import au.com.belsato.crma.feature.registration.domain.RegistrationOutcomeResult
import au.com.belsato.crma.feature.signup.ui.SignUpBaseFragment
import au.com.belsato.crma.feature.signup.ui.SignUpDebugScreensFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.DetailsBaseFragment
import au.com.belsato.crma.feature.signup.ui.additional.base.MainScreenType
import au.com.belsato.crma.feature.signup.ui.additional.main.DetailsMainFragment
import au.com.belsato.crma.feature.signup.ui.capture.face.FaceLivenessFragment
import au.com.belsato.crma.feature.signup.ui.capture.face.confirm.FaceConfirmFragment
import au.com.belsato.crma.feature.signup.ui.capture.face.intro.FaceIntroFragment
import au.com.belsato.crma.feature.signup.ui.capture.identity.VerifyIdentityFragment
import au.com.belsato.crma.feature.signup.ui.capture.idv.ConfirmationFragment
import au.com.belsato.crma.feature.signup.ui.capture.idv.ConfirmationResultFragment
import au.com.belsato.crma.feature.signup.ui.capture.scan.ScannerIdConfirmFragment
import au.com.belsato.crma.feature.signup.ui.capture.scan.ScannerIdFragment
import au.com.belsato.crma.feature.signup.ui.introduction.SignupOnboardFragment
import au.com.belsato.crma.feature.signup.ui.introduction.steps.SignupStepsOnboardingFragment
import au.com.belsato.crma.feature.signup.ui.submit.SignUpErrorFragment
import au.com.belsato.crma.feature.signup.ui.submit.SignUpSuccessFragment
import au.com.belsato.crma.feature.signup.ui.timeout.TimeoutFragment

/**
 * Returns false for the listed sign-up screens and true for any other fragment. Since && binds
 * tighter than ||, a DetailsBaseFragment matches only when its screenType is MainScreenType.Intro;
 * one on any other screen type yields true unless an earlier check matches it.
 */
fun Fragment.isNonSignupFragment(): Boolean{
    return if (
        this is SignupOnboardFragment ||
        this is SignupStepsOnboardingFragment ||
        this is ScannerIdFragment ||
        this is ScannerIdConfirmFragment ||
        this is FaceIntroFragment ||
        this is FaceLivenessFragment ||
        this is FaceConfirmFragment ||
        this is ConfirmationFragment ||
        this is ConfirmationResultFragment ||
        this is SignUpDebugScreensFragment ||
        this is VerifyIdentityFragment ||
        this is SignUpSuccessFragment ||
        this is SignUpErrorFragment ||
        this is DetailsMainFragment ||
        this is TimeoutFragment ||
        this is DetailsBaseFragment && this.screenType == MainScreenType.Intro
    ) {
        false
    } else {
        true
    }
}
/**
 * True for any fragment except the success, error and timeout screens; unlike isNonSignupFragment,
 * all other sign-up screens also give true.
 */
fun Fragment.isNotResultFragment(): Boolean {
    return this !is SignUpSuccessFragment && this !is SignUpErrorFragment && this !is TimeoutFragment
}
/**
 * Hands the outcome to the fragment's shared view model without checking it.
 */
fun SignUpBaseFragment<*>.publishOutcome(outcomeResult: RegistrationOutcomeResult) {
    sharedViewModel.publish(outcomeResult)
}

/**
 * Call form of [publishOutcome] that takes the fragment.
 */
@JvmName("publishOutcomeOf")
fun publishOutcome(fragment: SignUpBaseFragment<*>, outcomeResult: RegistrationOutcomeResult) =
    fragment.publishOutcome(outcomeResult)
