/*
 * Builds Rewards route strings from the incoming deep link and redirects buildCallaroLink to the
 * RewardsDashboard base. Dashboard links use a fixed list starting with link=true rather than
 * buildQueryList.
 */
package app.deeplink

import au.com.belsato.crma.torrerex.DeepLinkHandler
import au.com.belsato.crma.torrerex.base.BaseDeepLinks
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper
import au.com.belsato.crma.torrerex.base.RewardQueries

class RewardsDeepLinks(fetcher: DeepLinkHandler) : DeepLinkQueryHelper(fetcher.deepLinkUri.toString(), fetcher) {

    fun rewardsNeedLoginLink() = buildLink(BaseDeepLinks.Rewards, RewardQueries.needLoginQuery)

    /**
     * Entry order is fixed: link=true, error=true, then propertyQuery if present, e.g.
     * base/?link=true&error=true.
     */
    fun rewardsDashboardErrorLink() = BaseDeepLinks.RewardsDashboard.link +
            "/" +
            listOfNotNull("link=true", "error=true", propertyQuery)
                .joinToQueryString()

    /**
     * Sends the generic Callaro entry to RewardsDashboard, with link=true first and propertyQuery
     * only when not null.
     */
    override fun buildCallaroLink() =
        BaseDeepLinks.RewardsDashboard.link +
                "/" +
                listOfNotNull("link=true", propertyQuery)
                    .joinToQueryString()


}
