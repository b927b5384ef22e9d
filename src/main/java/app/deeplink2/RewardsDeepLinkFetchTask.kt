/*
 * Resolves a rewards deep link into a rewards screen link, checking any requested reward or
 * privilege against the rewards data source and the content manager before handing it on. start
 * branches on MemberState: onboard and guest users can only reach registration or reverification
 * targets, and everyone else goes through resolveRewardsLink, which routes on the second path
 * segment. The helpers share state by setting errorNames and possibly replacing errorLink. start
 * counts the run as successful only when errorNames is still null and a link was built, and
 * fetchDone then passes either that link or errorLink to the DeepLinkHandler.
 */
package app.deeplink2

import android.net.Uri
import app.content.model.PrivilegesContentModel
import app.deeplink.DeepLinkErrors
import app.deeplink.RewardsDeepLinks
import app.rollout.isSegmentEnabled
import app.util.AppPreferences
import app.util.NetworkUtils
import au.com.belsato.crma.app.AppCoordinator
import au.com.belsato.crma.data.api.rx.errors.ErrorNames
import au.com.belsato.crma.rewards.Tier
import au.com.belsato.crma.torrerex.DeepLinkHandler
import au.com.belsato.crma.torrerex.FetchTask
import au.com.belsato.crma.torrerex.base.BaseDeepLinks
import au.com.belsato.crma.torrerex.base.MemberState
import java.util.Locale

class RewardsDeepLinkFetchTask(private val fetcher: DeepLinkHandler) : FetchTask {
    override var status = FetchTask.Status.NotStarted

    private val dataSource = AppCoordinator.dependencies().rewardsDataSource()

    private val deepLinkHelper = RewardsDeepLinks(fetcher)
    /**
     * Read once when the task is built; it is the fallback tier for privilege checks.
     */
    private var currentTier = dataSource.tier
    private var errorNames: ErrorNames? = null
    var newLink: String? = null
    /**
     * Starts as the rewards dashboard error link; the guest and onboard helpers replace it when
     * the path is malformed.
     */
    private var errorLink: String? = deepLinkHelper.rewardsDashboardErrorLink()

    override fun start() {
        status = FetchTask.Status.Running

        val link = if (!NetworkUtils.isNetworkAvailable()) {
            deepLinkHelper.buildCallaroLink()
        } else {
            when (MemberState.factory.current()) {
                MemberState.Onboard -> {
                    buildOnboardRewardsLink()
                }
                MemberState.AsGuest -> {
                    buildGuestRewardsLink()
                }
                else -> {
                    resolveRewardsLink()
                }
            }
        }
        newLink = link
        // Offline, the callaro link is non-null and errorNames is unset, so this counts as
        // success.
        fetchDone(errorNames == null && newLink != null, errorNames)
    }

    override fun fetchDone(success: Boolean, names: ErrorNames?) {
        status = FetchTask.Status.Done

        if (success) {
            // If newLink is null here, the rewards dashboard link is used instead.
            fetcher.updateDeepLink(Uri.parse(newLink ?: BaseDeepLinks.RewardsDashboard.link))
        } else {
            fetcher.handleDeepLink(Uri.parse(errorLink), names)
        }
    }

    //_________________private helper methods

    private fun resolveRewardsLink(): String? {
        // Most segments map straight to a base link. status_credits adds a move query and
        // registration adds an info message before choosing theirs, and a missing segment gives
        // the plain rewards link. Unknown segments return null without setting errorNames, so
        // start still fails because the link is null.
        val newDeepLink = when (deepLinkHelper.secondSegment) {
            "dining" -> buildRewardLink(deepLinkHelper.secondSegment)
            "points" -> deepLinkHelper.path
            "section" -> deepLinkHelper.path
            "dashboard" -> deepLinkHelper.path
            "reward" -> buildRewardLink(deepLinkHelper.thirdSegment)
            "status_credits" -> {
                // pass the segment on as the "move" query
                deepLinkHelper.putQuery("move", deepLinkHelper.secondSegment.orEmpty())
                BaseDeepLinks.RewardsDashboard.link
            }
            "parking" -> buildRewardLink(deepLinkHelper.secondSegment)
            "privileges" -> resolvePrivilegesLink()
            "registration" -> {
                deepLinkHelper.setInfoMessage("This feature is currently unavailable.")
                BaseDeepLinks.Rewards.link
            }
            "reverification" -> BaseDeepLinks.Rewards.link
            else -> if (deepLinkHelper.secondSegment == null) {
                BaseDeepLinks.Rewards.link
            } else null
        }

        //finally if all good add query
        return newDeepLink?.let { "$newDeepLink/${deepLinkHelper.buildQueryString()}" }
    }

    private fun resolvePrivilegesLink(): String? {
        // The selection query names a tier; if it is absent or not found in Tier.lookup, the
        // member's current tier index is used.
        val tier = deepLinkHelper.getQuery("selection")
        val tierId = tier?.let {
            Tier.lookup[it]?.index
        } ?: currentTier.index
        // The third segment is uppercased and added as the privilegecode query; for example, abc
        // gives privilegecode=ABC.
        val privilegeCode = deepLinkHelper.thirdSegment?.uppercase(Locale.getDefault())?.also {
            deepLinkHelper.putQuery("privilegecode", it)
        }

        //if a privilege code is supplied, check that a matching privilege exists
        if (privilegeCode != null) {
            val property = resolveProperty(deepLinkHelper.propertyValue)
            // The code is accepted if the member has a matching reward at the property, or failing
            // that if the tier's content privilege has showInTierTeaser set; otherwise the link
            // fails with DeepLinkError.
            if (!hasMatchingReward(privilegeCode, property)) {
                val dataContent = findMatchingPrivilege(privilegeCode, property, tierId)
                if (dataContent?.showInTierTeaser != true) {
                    errorNames = ErrorNames.DeepLinkError
                    return null
                }
            }
        } else {
            deepLinkHelper.getQuery("selection")
        }

        return BaseDeepLinks.RewardsPrivileges.link
    }

    private fun buildGuestRewardsLink() : String? {
        var baseLink: String? = null
        val path = deepLinkHelper.secondSegment
        when (path) {
            "registration" -> baseLink = BaseDeepLinks.RewardsRegistration.link
            "reverification" -> baseLink = buildFutureLoginLink(BaseDeepLinks.Rewards.link)
            else -> {
                errorNames = ErrorNames.DeepLinkMalformed
                errorLink = deepLinkHelper.rewardsNeedLoginLink()
            }
        }
        // Registration and reverification get the query string appended; any other path returns
        // null after setting the malformed error and the need-login error link.
        return baseLink?.let { "$it/${deepLinkHelper.buildQueryString()}" }
    }

    private fun buildOnboardRewardsLink() : String? {
        var onboardLink: String? = null

        val path = deepLinkHelper.secondSegment
        when (path) {
            "reverification" -> onboardLink = buildFutureLoginLink(BaseDeepLinks.Onboard.link)
            "registration" -> onboardLink = BaseDeepLinks.OnboardRegistration.link
            else -> {
                errorNames = ErrorNames.DeepLinkMalformed
                errorLink = DeepLinkErrors.onboardErrorLink()
            }
        }
        // Mirrors the guest case, but with onboard targets and the onboard error link.
        return onboardLink?.let { "$it/${deepLinkHelper.buildQueryString()}" }
    }

    private fun buildFutureLoginLink(baseLink: String, futureLink: String = BaseDeepLinks.RewardsRvIdvMelbourne.link): String {
        // Saves the future link, which defaults to BaseDeepLinks.RewardsRvIdvMelbourne, and sets
        // an info message, then returns the base link unchanged so the user lands there first.
        AppPreferences.putString("deepLinkForFuture", futureLink)
        deepLinkHelper.setInfoMessage("This feature is available for logged in Members only. Please log in to access.")
        return baseLink
    }

    private fun buildRewardLink(privilegeCode: String?): String? {
        // A null code is checked as an empty category. When the category is enabled, the link is
        // the reward link plus the code; for example, dining gives the RewardsReward link followed
        // by /dining.
        return if (dataSource.isCategoryEnabled(privilegeCode ?: "")) {
            "${BaseDeepLinks.RewardsReward.link}/$privilegeCode"
        } else {
            errorNames = ErrorNames.DeepLinkError
            null
        }
    }

    // used when checking to see if privilege is valid
    private fun resolveProperty(deepLinkPropertyName: String?): String {
        var property: String? = null
        deepLinkPropertyName?.let { propertyName ->
            propertyName.split(" ").also {
                // Takes the second space-separated word, so "X Y" gives Y; a single word or a null
                // name falls back to the venue name of the current property.
                property = it.getOrNull(1)
            }
        }

        return property ?: AppCoordinator.dependencies().rewardsDataSource().provider.getProperty().venue().name
    }

    //used to ensure tier and property of privilege is valid
    private fun findMatchingPrivilege(privilegeCode: String, propertyName: String, tierId: Int): PrivilegesContentModel.PrivilegeContent? {
        val privilages = AppCoordinator.dependencies().contentManager().privileges.data ?: return null
        privilages.forEach {

            // Privileges whose property contains All, in any case, match every property. The code
            // match also ignores case, and the first match enabled for the tier is returned.
            val validAll = it.property.contains("All", true)
            val validProperty = it.property.contains(propertyName, true)

            if ((validProperty || validAll) &&
                    it.privilegeCode.equals(privilegeCode, true)) {
                if (it.tiers.isSegmentEnabled(tierId)) {
                    return it
                }
            }
        }
        return null
    }

    //used to ensure a reward with this code exists for the property
    private fun hasMatchingReward(privilegeCode: String, propertyName: String) : Boolean {
        val rewardPrivileges = dataSource.provider.rewardsCreditsState?.privileges
        rewardPrivileges?.forEach { reward ->
            val validReward = reward.privilegeCode.equals(privilegeCode, true)
            // A reward matches when any of its earnAndRedeemProperty entries contains the property
            // name, ignoring case; a null privilege list gives false.
            val validProperty = reward.earnAndRedeemProperty.firstOrNull { it.contains(propertyName, true) }?.isNotEmpty() == true
            if (validReward && validProperty) {
                return true
            }
        }
        return false
    }
}
