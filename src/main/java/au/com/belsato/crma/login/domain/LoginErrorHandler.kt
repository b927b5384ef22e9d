/*
 * Turns a login failure into an analytics screen event plus an error dialog, with onboarding or
 * rewards variants chosen by the type of the wrapped fragment. handleLoginError picks a pair of
 * values for each error case and resolves it through selectBySource. trackAnalytics records the
 * screen and remembers it, and showActionDialog opens the dialog on the fragment's activity.
 * Button taps in that dialog come back through routeCallback to the fragment's own handleCallback,
 * so taps only take effect when the fragment is a MemberLoginFragment or a RewardsLoginFragment.
 */
package au.com.belsato.crma.login.domain

import androidx.fragment.app.Fragment
import au.com.belsato.crma.analytics.IScreenName
import au.com.belsato.crma.analytics.LoginCTAName
import au.com.belsato.crma.analytics.OnboardingScreen
import au.com.belsato.crma.analytics.RewardsScreen
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.login.LoginError
import au.com.belsato.crma.login.UnauthorizedError
import au.com.belsato.crma.onboarding.screens.MemberLoginFragment
import au.com.belsato.crma.rewards.login.RewardsLoginFragment
import au.com.belsato.crma.utility.DialogStateFactory.CallbackTypes
import au.com.belsato.crma.utility.DialogStateFactory.LoginDialogState
import au.com.belsato.crma.utility.showIncorrectDetailsDialog

/**
 * The only state kept is the last tracked screen; the fragment's type is re-read on every call, so
 * one handler serves either flow.
 */
class LoginErrorHandler(private val fragment: Fragment) {

    /**
     * Last screen passed to trackAnalytics; it stays null until the first named screen is tracked,
     * and a CTA click is recorded only once it is set.
     */
    private var analyticScreen: IScreenName? = null

    // Picks the value that belongs to the login flow this handler serves.
    private fun <T> selectBySource(
        onboarding: T,
        rewards: T
    ): T = when (loginSourceType) {
        LoginSourceType.LoginOnboarding -> onboarding
        LoginSourceType.LoginRewards -> rewards
    }

    /**
     * Recomputed on each read: a RewardsLoginFragment selects the rewards flow, and every other
     * fragment, MemberLoginFragment included, falls back to onboarding.
     */
    private val loginSourceType: LoginSourceType
        get() = when (fragment) {
            is RewardsLoginFragment -> LoginSourceType.LoginRewards
            else -> LoginSourceType.LoginOnboarding
        }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so this must
     * run while the fragment is added. Dismissing the dialog tracks RewardsScreen.Login as the
     * current screen in both flows.
     */
    private fun showActionDialog(state: LoginDialogState) {
        showIncorrectDetailsDialog(
            fragment.requireActivity(),
            state = state,
            callback = { callbackTypes ->
                routeCallback(callbackTypes)
            },
            dismissCallback = {
                trackAnalytics(RewardsScreen.Login, null)
            }
        )
    }

    private fun routeCallback(types: CallbackTypes) {
        when (loginSourceType) {
            // The as? casts drop a button tap when the fragment is not the type its flow expects,
            // for example an onboarding source whose fragment is not a MemberLoginFragment.
            LoginSourceType.LoginOnboarding -> (fragment as? MemberLoginFragment)?.handleCallback(types)
            LoginSourceType.LoginRewards -> (fragment as? RewardsLoginFragment)?.handleCallback(types)
        }
    }

    /**
     * A CTA click is attributed to the screen stored by an earlier call, before that field is
     * replaced; a non-null screen argument then becomes the stored screen and is tracked as a
     * named screen.
     */
    private fun trackAnalytics(analyticScreen: IScreenName?, name: LoginCTAName?) {
        if (name != null && this.analyticScreen != null) {
            AppCoordinator.getInstance().getAnalyticsController().trackCtaClick(this.analyticScreen!!, name)
        }
        analyticScreen?.let {
            this.analyticScreen = analyticScreen
            AppCoordinator.getInstance().getAnalyticsController().trackNamedScreen(analyticScreen)
        }
    }

    /**
     * Each handled case tracks its popup screen first, so that screen is the stored one while the
     * dialog is open, and then shows the matching dialog. For example, a RewardsLoginFragment with
     * GENERAL_UNAUTHORIZED_ERROR and isPin true tracks RewardsScreen.IncorrectPinPopup and shows
     * REWARD_INVALID_PIN.
     */
    fun handleLoginError(loginError: LoginError, isPin: Boolean) {
        when (loginError) {
            is LoginError.LoginErrorUnauthorized -> {
                // Unauthorized values not listed here fall into an empty branch, so they produce
                // no analytics event and no dialog.
                when (loginError.error) {
                    UnauthorizedError.TEMPORARY_PASSWORD -> {
                        trackAnalytics(
                            selectBySource(
                                OnboardingScreen.TempPasswordPopup,
                                RewardsScreen.TempPasswordPopup
                            ),
                            null
                        )
                        showActionDialog(
                            selectBySource(
                                LoginDialogState.TEMPORARY_PASSWORD,
                                LoginDialogState.REWARD_TEMPORARY_PASSWORD
                            )
                        )

                    }

                    UnauthorizedError.MEMBER_LOCKOUT_PIN -> {
                        trackAnalytics(
                            selectBySource(
                                OnboardingScreen.PinLockoutPopup,
                                RewardsScreen.PinLockoutPopup
                            ),
                            null
                        )
                        showActionDialog(
                            selectBySource(
                                LoginDialogState.LOCKED_PIN,
                                LoginDialogState.REWARD_LOCKED_PIN
                            )
                        )
                    }

                    UnauthorizedError.MEMBER_LOCKOUT_PASSWORD -> {
                        trackAnalytics(
                            selectBySource(
                                OnboardingScreen.PasswordLockoutPopup,
                                RewardsScreen.PasswordLockoutPopup
                            ), null
                        )
                        showActionDialog(
                            selectBySource(
                                LoginDialogState.LOCKED_PASSWORD,
                                LoginDialogState.REWARD_LOCKED_PASSWORD
                            )
                        )
                    }

                    UnauthorizedError.UNAUTHORISED_MEMBER,
                    UnauthorizedError.GENERAL_UNAUTHORIZED_ERROR -> {
                        // isPin matters only for these two errors, where it decides between the
                        // incorrect-PIN and incorrect-password popups.
                        if (isPin) {
                            trackAnalytics(
                                selectBySource(
                                    OnboardingScreen.IncorrectPinPopup,
                                    RewardsScreen.IncorrectPinPopup
                                ), null
                            )
                            showActionDialog(
                                selectBySource(
                                    LoginDialogState.INVALID_PIN,
                                    LoginDialogState.REWARD_INVALID_PIN
                                )
                            )
                        } else {
                            trackAnalytics(
                                selectBySource(
                                    OnboardingScreen.IncorrectPasswordPopup,
                                    RewardsScreen.IncorrectPasswordPopup
                                ), null
                            )
                            showActionDialog(
                                selectBySource(
                                    LoginDialogState.INVALID_PASSWORD,
                                    LoginDialogState.REWARD_INVALID_PASSWORD
                                )
                            )
                        }
                    }

                    else -> {}
                }
            }

            is LoginError.LoginErrorGuestWithoutECash -> {
                trackAnalytics(
                    selectBySource(
                        OnboardingScreen.GuestWithoutECashOnboarding,
                        RewardsScreen.GuestWithoutECashRewards
                    ), null
                )
                showActionDialog(
                    selectBySource(
                        LoginDialogState.GUEST_WITHOUT_ECASH,
                        LoginDialogState.GUEST_WITHOUT_ECASH_REWARDS
                    )
                )
            }

            else -> {
                // Any LoginError other than the unauthorized and guest cases ends here with the
                // unexpected-error popup.
                trackAnalytics(
                    selectBySource(OnboardingScreen.UnexpectedError, RewardsScreen.UnexpectedError),
                    null
                )
                showActionDialog(
                    selectBySource(
                        LoginDialogState.ONBOARD_UNEXPECTED_ERROR,
                        LoginDialogState.REWARD_UNEXPECTED_ERROR
                    )
                )
            }
        }
    }
}
