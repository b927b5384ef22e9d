/*
 * Builds route strings for login, onboarding, edit-details, PIN and password reset, info and
 * Callaro destinations from the incoming deep link exposed by DeepLinkHandler. The handler's
 * deepLinkUri is passed as a string to DeepLinkQueryHelper. That base class supplies the query
 * pieces each method reads (buildQueryList, propertyQuery, thirdSegment), so no call order is
 * needed. Every result is a BaseDeepLinks base, a slash, then joinToQueryString output, giving a
 * shape like base/?link=true&... .
 */
package app.deeplink

import au.com.belsato.crma.torrerex.DeepLinkHandler
import au.com.belsato.crma.torrerex.base.BaseDeepLinks
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper

class AccountDeepLinks(fetcher: DeepLinkHandler) : DeepLinkQueryHelper(fetcher.deepLinkUri.toString(), fetcher) {

    fun onboardLoginLink() = BaseDeepLinks.OnboardLogin.link + "/" + buildQueryList().joinToQueryString()

    /**
     * Uses a fixed list instead of buildQueryList, so link=true and needLogin=true always come
     * first and propertyQuery is dropped when null.
     */
    fun editDetailsLink() = BaseDeepLinks.InfoEditDetails.link +
            "/" +
            listOfNotNull("link=true", "needLogin=true", propertyQuery)
                .joinToQueryString()

    fun rewardsLoginLink() = BaseDeepLinks.RewardsLogin.link + "/" + buildQueryList().joinToQueryString()


    fun rewardsLoginEditDetailsLink() = BaseDeepLinks.RewardsLogin.link +
            "/" +
            listOfNotNull("link=true", "openEditDetails=true", propertyQuery).joinToQueryString()

    fun onboardLoginEditDetailsLink() = BaseDeepLinks.OnboardLogin.link +
            "/" +
            listOfNotNull("link=true", "openEditDetails=true", propertyQuery)
                .joinToQueryString()

    fun onboardTroubleLoginLink() = BaseDeepLinks.OnboardTroubleLogin.link +
            "/" +
            buildQueryList("openPasswordReset=true").joinToQueryString()

    fun onboardTroubleLoginPinResetLink() = BaseDeepLinks.OnboardTroubleLogin.link +
            "/" +
            listOfNotNull("link=true", "openPinReset=true", propertyQuery)
                .joinToQueryString()

    fun pinResetLink() = BaseDeepLinks.InfoPinReset.link +
            "/" +
            listOfNotNull("link=true", propertyQuery)
                .joinToQueryString()

    fun resetPasswordDetailsLink() = BaseDeepLinks.InfoResetPasswordDetails.link + "/" + buildQueryList().joinToQueryString()

    fun pasListLink() = BaseDeepLinks.InfoPasList.link + "/" + buildQueryList().joinToQueryString()

    /**
     * The guid template is itself a non-null string, so listOfNotNull always keeps this entry,
     * even when thirdSegment holds nothing.
     */
    fun generalInfoLink() = BaseDeepLinks.InfoGeneral.link +
            "/" +
            listOfNotNull("link=true", "guid=$thirdSegment", propertyQuery)
                .joinToQueryString()

    fun callaroAppThemeLink() = BaseDeepLinks.InfoAppTheme.link + "/" + buildQueryList().joinToQueryString()

    fun callaroErrorLink() = BaseDeepLinks.Callaro.link + "/" + buildQueryList("error=true").joinToQueryString()

    /**
     * Base hook: here the generic Callaro entry maps to the Callaro base with buildQueryList's
     * default entries.
     */
    override fun buildCallaroLink() = BaseDeepLinks.Callaro.link + "/" + buildQueryList().joinToQueryString()

}
