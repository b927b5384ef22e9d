/*
 * Builds login and onboarding route strings from the incoming deep link. Login links use the
 * private buildQueries, which starts with link=false. The error link and callaroOrOnboardLink
 * instead go through the inherited buildQueryList.
 */
package app.deeplink

import au.com.belsato.crma.torrerex.DeepLinkHandler
import au.com.belsato.crma.torrerex.base.BaseDeepLinks
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper

class LoginDeepLinks(fetcher: DeepLinkHandler) : DeepLinkQueryHelper(fetcher.deepLinkUri.toString(), fetcher) {

    /**
     * editDetailProperty is appended as a whole query entry after link=false and propertyQuery,
     * and is omitted when null.
     */
    fun rewardsLoginLink(editDetailProperty: String?) = BaseDeepLinks.RewardsLogin.link + "/" + buildQueries(editDetailProperty).joinToQueryString()

    fun onboardLoginLink(editDetailProperty: String?) = BaseDeepLinks.OnboardLogin.link + "/" + buildQueries(editDetailProperty).joinToQueryString()

    /**
     * Chooses the target from the path. If thirdSegment or segment 3 exists, the result is
     * OnboardLogin with lockedState placed before editDetailProperty, e.g.
     * base/?link=false&lockedState=x when propertyQuery is null. Otherwise it is the bare
     * RewardsLogin base with no slash or query.
     */
    fun loginLink(): String {

        val editDetailPropertyQuery = getSegmentOrNull(3)?.let {
            "editDetailProperty=$it"
        }

        val lockedStateQuery = thirdSegment?.let {
            "lockedState=$it"
        }

        val queries = buildQueries(lockedStateQuery, editDetailPropertyQuery).joinToQueryString()

        return if (lockedStateQuery != null || editDetailPropertyQuery != null) {
            BaseDeepLinks.OnboardLogin.link + "/" + queries
        } else {
            BaseDeepLinks.RewardsLogin.link
        }
    }

    fun callaroErrorLink() = BaseDeepLinks.Callaro.link + "/" + buildQueryList("error=true").joinToQueryString()

    /**
     * Logged-out users go to Callaro, logged-in ones to Onboard; both carry error=true plus
     * authProperty.
     */
    fun callaroOrOnboardLink(loggedIn: Boolean, authProperty: String?) = if (!loggedIn) {
        BaseDeepLinks.Callaro.link + "/" + buildQueryList("error=true", authProperty).joinToQueryString()
    } else {
        BaseDeepLinks.Onboard.link + "/" + buildQueryList("error=true", authProperty).joinToQueryString()
    }

    // Non-link queries followed by the given ones, with null entries dropped
    private fun buildQueries(vararg properties: String?) =
        (listOfNotNull("link=false", propertyQuery) + properties)
            .filterNotNull()
            .toMutableList()

}
