/*
 * Names each onboarding and login screen for analytics as one object in a sealed hierarchy
 * implementing IScreenName. Each object carries a fixed screenName under "onboard/". Across the
 * whole hierarchy, featureName and main stay null and filterItemName gives null.
 */
package au.com.belsato.crma.analytics

import au.com.belsato.crma.onboarding.start.data.SignUpPageModel

sealed class OnboardingScreen(override val screenName : String?) : IScreenName {

    /**
     * Each object is a singleton, so a value set here stays on that screen for later uses until it
     * is reassigned.
     */
    override var endPath: String? = null
    override val featureName: String? = null
    override val main: String? = null

    /**
     * The first four names are built once, when each object is first initialised, from
     * SignUpPageModel.image at indices 0 to 3; for example, HomeNewThird uses index 2.
     */
    data object HomeNew : OnboardingScreen("onboard/${SignUpPageModel.image(0)}")
    data object HomeNewSecond : OnboardingScreen("onboard/${SignUpPageModel.image(1)}")
    data object HomeNewThird : OnboardingScreen("onboard/${SignUpPageModel.image(2)}")
    data object HomeNewFourth : OnboardingScreen("onboard/${SignUpPageModel.image(3)}")
    data object Property : OnboardingScreen("onboard/select_property")
    data object MemberLogin : OnboardingScreen("onboard/member_login")
    data object GuestDOB : OnboardingScreen("onboard/guest_dob")
    /**
     * Names under "onboard/login/" group the login flows and popups one level below the plain
     * onboarding pages.
     */
    data object GuestWithoutECashOnboarding : OnboardingScreen("onboard/login/guest_without_ecash")
    data object IncorrectPasswordPopup : OnboardingScreen("onboard/login/incorrect_password_popup")
    data object IncorrectPinPopup : OnboardingScreen("onboard/login/incorrect_pin_popup")
    data object SetPassword : OnboardingScreen("onboard/login/set_password_popup")
    data object ResetPasswordPopup : OnboardingScreen("onboard/login/reset_password_popup")
    data object TempPasswordPopup : OnboardingScreen("onboard/login/temp_password_popup")
    data object PasswordLockoutPopup : OnboardingScreen("onboard/login/password_lockout_popup")
    data object PinLockoutPopup : OnboardingScreen("onboard/login/pin_lockout_popup")
    data object UnexpectedError : OnboardingScreen("onboard/login/unexpected_error_popup")

    /**
     * Gives null for every item name, whatever is passed.
     */
    override fun filterItemName(itemName: String): String? {
        return null
    }
}
