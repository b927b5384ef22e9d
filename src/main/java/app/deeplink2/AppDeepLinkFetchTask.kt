/*
 * Turns an incoming account deep link into the link the app should open, then hands it back to the
 * DeepLinkHandler it was built with. start routes on the link's second path segment. Some routes
 * depend on a handler flag read at construction, others on the onboarding and logged-in status
 * from DefaultLoginStatusProvider, and a few save a follow-up link under deepLinkForFuture in
 * AppPreferences. Every path ends in fetchDone, which either passes the chosen link to
 * updateDeepLink or sends the error link and its ErrorNames reason to handleDeepLink. status moves
 * to Running in start and to Done in fetchDone.
 */
package app.deeplink2

import android.net.Uri
import app.deeplink.AccountDeepLinks
import app.deeplink.DeepLinkErrors
import app.member.profile.MemberProfile
import app.startup.DefaultLoginStatusProvider
import app.startup.StartupStatusProvider
import app.util.AppPreferences
import app.util.NetworkUtils
import app.welreno.VenueLocator
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.errors.ErrorNames
import au.com.belsato.crma.torrerex.DeepLinkHandler
import au.com.belsato.crma.torrerex.FetchTask
import au.com.belsato.crma.torrerex.base.MemberState
import au.com.belsato.crma.torrerex.state.OnboardingStatus
import au.com.belsato.crma.torrerex.state.UserLoggedStatus

class AppDeepLinkFetchTask(private val fetcher: DeepLinkHandler) : FetchTask {

    override var status: FetchTask.Status = FetchTask.Status.NotStarted
    private val userManager: MemberProfile = AppCoordinator.dependencies().memberProfile()
    var newLink: String? = null

    private var deepLinkHelper = AccountDeepLinks(fetcher)
    /**
     * Read once at construction, so a later change in the handler does not alter which pinreset or
     * login link is chosen.
     */
    private val onboardingNeed = fetcher.isDeepLinkHandled()
    private val stateManager: StartupStatusProvider = DefaultLoginStatusProvider(userManager)

    override fun start() {
        status = FetchTask.Status.Running

        var success = true
        var error: ErrorNames? = null
        // With no network, routing is skipped and the buildCallaroLink result is reported as a
        // success, so no error link is shown offline.
        if (!NetworkUtils.isNetworkAvailable()) {
            newLink = deepLinkHelper.buildCallaroLink()
            fetchDone(true)
            return
        }

        val secondSegment = deepLinkHelper.secondSegment
        // A link with no second segment is passed on unchanged, as the handler's own URI string.
        if (secondSegment != null) {
            when (secondSegment) {
                "pinreset" -> {
                    newLink =  if (onboardingNeed) {
                        deepLinkHelper.onboardTroubleLoginPinResetLink()
                    } else {
                        deepLinkHelper.pinResetLink()
                    }
                }
                "reset_password" -> {
                    // Users who are not onboarded get the trouble-login link; otherwise full
                    // members and guests get the reset-password details link, and guests of
                    // members get the error link.
                    newLink = if (stateManager.onboardingStatus == OnboardingStatus.NotOnboarded) {
                        deepLinkHelper.onboardTroubleLoginLink()
                    } else {
                        when (stateManager.userLoggedStatus) {
                            UserLoggedStatus.FullMember, UserLoggedStatus.Guest -> {
                                deepLinkHelper.resetPasswordDetailsLink()
                            }

                            UserLoggedStatus.GuestOfMember -> {
                                deepLinkHelper.callaroErrorLink()
                            }
                        }
                    }
                }
                "edit_details" -> {
                    newLink = if (stateManager.onboardingStatus == OnboardingStatus.NotOnboarded) {
                        // The edit-details link is saved before the login link is returned, so it
                        // can be opened after login; the Guest branch below does the same.
                        AppPreferences.putString("deepLinkForFuture", deepLinkHelper.editDetailsLink())
                        deepLinkHelper.onboardLoginEditDetailsLink()
                    } else {
                        when (stateManager.userLoggedStatus) {
                            UserLoggedStatus.FullMember -> {
                                deepLinkHelper.editDetailsLink()
                            }
                            UserLoggedStatus.GuestOfMember -> {
                                deepLinkHelper.callaroErrorLink()
                            }
                            UserLoggedStatus.Guest -> {
                                AppPreferences.putString("deepLinkForFuture", deepLinkHelper.editDetailsLink())
                                deepLinkHelper.rewardsLoginEditDetailsLink()
                            }
                        }
                    }
                }
                "pas_list" -> {
                    newLink = if (isMemberSession()) {
                        // In a member session, the AsGuest and Onboard states map to error links;
                        // any other state yields null, which the elvis turns into the pas list
                        // link. Outside a member session, the general info error link is used.
                        when (MemberState.factory.current()) {
                            MemberState.AsGuest -> DeepLinkErrors.callaroErrorLink()
                            MemberState.Onboard -> DeepLinkErrors.onboardErrorLink()
                            else -> null
                        } ?: deepLinkHelper.pasListLink()
                    } else {
                        DeepLinkErrors.infoGeneralErrorLink()
                    }
                }
                "login" -> {
                    newLink =  if (onboardingNeed) {
                        deepLinkHelper.onboardLoginLink()
                    } else {
                        deepLinkHelper.rewardsLoginLink()
                    }
                }
                "general" -> {
                    // A general link needs a third segment; without one, error becomes
                    // DeepLinkMalformed and newLink stays null, so fetchDone takes the error path.
                    error = if (deepLinkHelper.thirdSegment != null) {
                        newLink =  deepLinkHelper.generalInfoLink()
                        null
                    } else ErrorNames.DeepLinkMalformed
                }
                "app_theme" -> {
                    newLink = deepLinkHelper.callaroAppThemeLink()
                }
                else -> {
                    error = ErrorNames.DeepLinkMalformed
                }
            }
        } else {
            newLink = fetcher.getDeepLinkUri().toString()
        }

        // Only the general and unknown-segment branches set error; every other branch is reported
        // as a success.
        if (error != null) {
            success = false
        }

        fetchDone(success, error)
    }

    override fun fetchDone(success: Boolean, names: ErrorNames?) {
        status = FetchTask.Status.Done

        if (success) {
            fetcher.updateDeepLink(Uri.parse(newLink), true)
        } else {
            // Every failure uses the same error link; the specific reason travels separately in
            // names.
            val errorLink = deepLinkHelper.callaroErrorLink()
            fetcher.handleDeepLink(Uri.parse(errorLink), names)
        }
    }

    /**
     * True only when the venue flag check passes and the member profile is linked.
     */
    private fun isMemberSession() = VenueLocator.instance.isMelbourneFlagSet() && userManager.isLinked()
}
