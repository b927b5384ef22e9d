package router

import androidx.navigation.NavController
import app.member.profile.MemberProfile
import app.memberlogin.MemberLoginDirections
import app.prefs.PreferenceKeys
import app.util.AppPreferences
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.models.PropertyEnvironment
import environment.AppEnvironment
import feature.memberlogin.BirthdayDirections
import java.util.Date
import navigation.util.navigateSafely

/**
 * Where the onboarding screens of NewOnBoardingActivity lead (graph nav_onboarding_new): from the
 * carousel to the member login or the guest path, and through the guest path (property, then
 * date of birth) to the main tabs.
 */
class OnBoardingRouter(private val navController: NavController) {

    private val userManager: MemberProfile
        get() = AppCoordinator.shared.userManager

    fun startLogIn() {
        navController.navigateSafely(MemberLoginDirections.memberLoginNewAction())
    }

    fun startGuest() {
        navController.navigateSafely(MemberLoginDirections.propertyGuestHomeAction())
    }

    /**
     * The guest's resort becomes the selected property and its content loads, then the age check
     * follows.
     */
    fun onLocationSelected(location: PropertyEnvironment.Location) {
        AppEnvironment.current().setCurrentProperty(location.getDisplayName())
        AppCoordinator.shared.cmsManager.fetchCmsData()
        navController.navigateSafely(BirthdayDirections.toBirthday())
    }

    /**
     * The guest has confirmed a date of birth 18 or more years back: it is kept as the guest's
     * birthday (not signed in), onboarding is finished and the main tabs replace onboarding.
     */
    fun onBirthdaySelected(date: Date) {
        // MemberProfile's expiry date is the stored birthday (MemberAccountService.setExpiryDate).
        userManager.setExpiryDate(date)
        AppPreferences.putBoolean(PreferenceKeys.hasOnboardingFinished, true)
        AppCoordinator.shared.showRoot()
    }
}
