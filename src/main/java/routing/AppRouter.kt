package routing

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import au.com.belsato.crma.R
import au.com.belsato.crma.launchDeepLink
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import navigation.util.navigateSafely
import rewards.offers.navigation.RewardsContentDirections

/**
 * Navigation of the rewards screens: the tab root's routing by membership, the dashboard's detail
 * screens, and the links their content opens. Each call issues its navigation on [navController].
 *
 * Rewards links arrive as resolved by the deep-link pre-fetch, e.g. "crma://rewards/points/?link=true",
 * "crma://rewards/reward/parking/?...", "crma://rewards/privileges/?privilegecode=...". The whole
 * link travels to the screens as their "queries" ("query" for parking and dining) argument.
 */
class AppRouter(private val navController: NavController) {

    //region Tab root

    /**
     * For members: the dashboard replaces the tab root, then the screen the link names opens on
     * top of it. A null link, or one naming the dashboard itself, stops at the dashboard.
     */
    fun handleDeepLink(deepLinkData: String?) {
        openFromRoot(R.id.rewards_content_screen_new, deepLinkData)

        val link = DeepLinkQueryHelper(deepLinkData)
        when (link.getSecondSegment()) {
            "points" -> navController.navigate(
                R.id.action_rewards_content_screen_new_to_pointsDetailFragment,
                bundleOf("queries" to deepLinkData)
            )
            "reward" -> when (link.getThirdSegment()) {
                "parking" -> navController.navigate(
                    R.id.action_rewards_content_screen_new_to_parkingDetailFragment,
                    bundleOf("query" to deepLinkData)
                )
                "dining", "hotel" -> navController.navigate(
                    R.id.action_rewards_content_screen_new_to_diningDetailFragment,
                    bundleOf("query" to deepLinkData)
                )
            }
            "privileges" -> navController.navigate(
                R.id.action_rewards_content_screen_new_to_draleTecFragment,
                bundleOf("queries" to deepLinkData)
            )
        }
    }

    /**
     * For guests and signed-out users: the join screen replaces the tab root; a registration or
     * login link then opens sign-up or the rewards login on top of it.
     */
    fun handleFallback(deepLinkData: String?) {
        openFromRoot(R.id.rewards_join_screen, deepLinkData)

        when (DeepLinkQueryHelper(deepLinkData).getSecondSegment()) {
            "registration" -> openSignUp(deepLinkData)
            "login" -> navController.navigate(R.id.rewardsLoginFragment, bundleOf("queries" to deepLinkData))
        }
    }

    /**
     * The tab root is popped, so Back from the destination does not route again.
     */
    private fun openFromRoot(destinationId: Int, deepLinkData: String?) {
        navController.navigate(
            destinationId,
            bundleOf("queries" to deepLinkData),
            NavOptions.Builder().setPopUpTo(R.id.rewards_screen, true).build()
        )
    }

    //endregion

    //region Dashboard

    fun openPointsDetails() {
        navController.navigateSafely(RewardsContentDirections.pointsDetailAction())
    }

    fun openStatusCredits() {
        navController.navigateSafely(RewardsContentDirections.statusCreditAction())
    }

    fun openParking() {
        navController.navigateSafely(RewardsContentDirections.parkingDetailAction())
    }

    /**
     * Dining and hotel rewards share the dining screen.
     */
    fun openDining() {
        navController.navigateSafely(RewardsContentDirections.diningDetailAction())
    }

    /**
     * The tiers and benefits screen.
     */
    fun openAllRewards() {
        navController.navigateSafely(RewardsContentDirections.draleTecAction())
    }

    fun openAnnouncement() {
        navController.navigateSafely(RewardsContentDirections.announcementMessageAction())
    }

    fun openPasStatements() {
        navController.navigateSafely(RewardsContentDirections.pasDetailAction())
    }

    //endregion

    //region Join screen

    fun openSignUp(queries: String? = null) {
        // The sign-up activity's arguments (nav_main signUpActivity): mainScreen, and the deep link
        // queries its onboarding reads (SignupOnboardingViewModel.hasQueries).
        navController.navigate(R.id.goToSignUp, bundleOf("mainScreen" to "", "queries" to queries))
    }

    fun openLogin() {
        navController.navigate(R.id.rewardsLoginFragment)
    }

    fun openTiersAndBenefits() {
        navController.navigate(R.id.draleTecFragment)
    }

    /**
     * A call to action of the join content: a link, or the name of a structured content page.
     */
    fun openContent(content: String) {
        navigateToUrl(content)
    }

    //endregion

    //region Links

    /**
     * https links open in the in-app web page; any other link is an app link.
     */
    fun openLink(link: String) {
        if (link.startsWith("https")) openUrl(link) else openDeepLink(link)
    }

    fun openUrl(url: String) {
        navController.navigate(R.id.action_web_screen, Bundle().apply {
            putString("arg_web_page", url)
        })
    }

    /**
     * App links go through the launcher activity, which resolves them like any other deep link.
     */
    fun openDeepLink(link: String) {
        navController.context.findActivity()?.let { launchDeepLink(link, it) }
    }

    /**
     * Opens [url] by its form: an https link as a web page, a "crma:" link as an app link, and any
     * other value as the name of a structured content container ("SContent.TransferringPoints").
     */
    fun navigateToUrl(url: String) {
        when {
            url.startsWith("https") -> openUrl(url)
            url.startsWith("crma:") -> openDeepLink(url)
            else -> navController.navigate(R.id.structuredFragment, bundleOf("guid" to url))
        }
    }

    //endregion

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
