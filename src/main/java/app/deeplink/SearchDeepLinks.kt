/*
 * Builds Search and Callaro route strings from the incoming deep link using the query pieces from
 * DeepLinkQueryHelper; here buildCallaroLink targets CallaroSearch.
 */
package app.deeplink

import android.net.Uri
import au.com.belsato.crma.torrerex.DeepLinkHandler
import au.com.belsato.crma.torrerex.base.BaseDeepLinks
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper

class SearchDeepLinks(fetcher: DeepLinkHandler) : DeepLinkQueryHelper(fetcher.deepLinkUri.toString(), fetcher) {

    /**
     * Returns an empty string, not a route, when the link has no path segments.
     */
    fun searchLink(): String {
        if (segmentCount < 1) return ""

        return BaseDeepLinks.Search.link +
                "/" +
                buildQueryList().joinToQueryString()

    }


    fun callaroCategoryLink(guid: String) = BaseDeepLinks.CallaroCategory.link +
            "/" +
            guid +
            "/" +
            buildQueryList().joinToQueryString()

    override fun buildCallaroLink() =
        BaseDeepLinks.CallaroSearch.link +
                "/" +
                listOfNotNull("link=true", propertyQuery)
                    .joinToQueryString()

    /**
     * Produces the same string as the other Callaro error links, wrapped with Uri.parse for
     * callers that need a Uri.
     */
    fun callaroErrorUri(): Uri =
        Uri.parse(BaseDeepLinks.Callaro.link + "/" + buildQueryList("error=true").joinToQueryString())
}
