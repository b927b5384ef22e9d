/*
 * Works out the user's stage each time it is asked, with no caching: Onboard until the
 * onboarding-finished preference is set, then LoggedIn or AsGuest according to the coordinator's
 * member manager.
 */
package au.com.belsato.crma.torrerex.base

import au.com.belsato.crma.app.AppCoordinator
import app.prefs.PreferenceKeys
import app.util.AppPreferences

enum class MemberState {
    Onboard,
    AsGuest,
    LoggedIn;

    companion object factory {
        fun forState(): MemberState {
            return if (AppPreferences.getBoolean(PreferenceKeys.onboardingFinishedKey)) {
                if (AppCoordinator.mCoordinator.memberManager.isLoggedIn) MemberState.LoggedIn else MemberState.AsGuest
            } else MemberState.Onboard
        }

        // forState() under the names its callers use.
        fun getState(): MemberState = forState()
        fun current(): MemberState = forState()
        fun currentState(): MemberState = forState()
    }
}
