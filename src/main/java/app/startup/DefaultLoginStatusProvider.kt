/*
 * Works out startup state from the member profile and stored preferences, reading both again on
 * every call. A pending profile is FullMember unless its tier is guest, in which case it is
 * GuestOfMember; a profile that is not pending is Guest. Onboarding is Onboarded only when the
 * boolean preference under onboardingKey is true.
 */
package app.startup

import app.member.profile.MemberProfile
import app.prefs.PreferenceKeys
import app.util.AppPreferences
import au.com.belsato.crma.rewards.Tier
import au.com.belsato.crma.torrerex.state.OnboardingStatus
import au.com.belsato.crma.torrerex.state.UserLoggedStatus

class DefaultLoginStatusProvider(private val userManager: MemberProfile) : StartupStatusProvider {

    override fun getUserLoggedStatus(): UserLoggedStatus {
            return if (userManager.isPending) {
                if (userManager.tier != Tier.guest) {
                    UserLoggedStatus.FullMember
                } else {
                    UserLoggedStatus.GuestOfMember
                }
            } else {
                UserLoggedStatus.Guest
            }
        }

    override fun getOnboardingStatus(): OnboardingStatus {
            return if (AppPreferences.getBoolean(PreferenceKeys.onboardingKey)) {
                OnboardingStatus.Onboarded
            } else {
                OnboardingStatus.NotOnboarded
            }
        }
}
