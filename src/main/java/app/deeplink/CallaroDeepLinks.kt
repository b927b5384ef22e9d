/*
 * Builds Callaro and Search route strings from the incoming deep link, reading path segments and
 * query pieces inherited from DeepLinkQueryHelper. Methods that need path segments check
 * segmentCount first. When too few segments are present they return an empty string or null, so
 * callers must handle those results.
 */
package app.deeplink

import au.com.belsato.crma.torrerex.DeepLinkHandler
import au.com.belsato.crma.torrerex.base.BaseDeepLinks
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper

class CallaroDeepLinks(fetcher: DeepLinkHandler) : DeepLinkQueryHelper(fetcher.deepLinkUri.toString(), fetcher) {

    /**
     * getSegment(2) is placed as given as the keyword value, with no encoding done here.
     */
    fun searchKeywordLink() = BaseDeepLinks.Search.link + "/" + buildQueryList("keyword=${getSegment(2)}").joinToQueryString()

    fun callaroErrorLink() = BaseDeepLinks.Callaro.link + "/" + buildQueryList("error=true").joinToQueryString()

    fun searchLink(): String {
        if (segmentCount < 1) return ""

        return BaseDeepLinks.Search.link +
                "/" +
                listOfNotNull("link=true", propertyQuery)
                    .joinToQueryString()

    }

    fun callaroSavesLink() = BaseDeepLinks.Callaro.link + "/" + buildQueryList("section=saves").joinToQueryString()

    fun callaroLink() = BaseDeepLinks.Callaro.link + "/" + buildQueryList().joinToQueryString()


    override fun buildCallaroLink() = BaseDeepLinks.Callaro.link + "/" + buildQueryList().joinToQueryString()

    /**
     * The caller's guid becomes a path element between the base and the query, e.g. base/abc/?...
     * .
     */
    fun callaroCategoryLink(guid: String) = BaseDeepLinks.CallaroCategory.link +
            "/" +
            guid +
            "/" +
            buildQueryList().joinToQueryString()

    fun callaroSubcategoryLink(subCategory: String) = BaseDeepLinks.CallaroSubcategory.link +
            "/" +
            subCategory +
            "/" +
            buildQueryList().joinToQueryString()

    /**
     * Indices 2 and 3 are read, so at least four segments are needed; with three or fewer this
     * returns null rather than a partial path.
     */
    fun callaroDetailsLink(): String? {
        if (segmentCount < 4) return null

        return BaseDeepLinks.CallaroDetails.link +
                "/" +
                getSegment(2) +
                "/" +
                getSegment(3) +
                "/" +
                buildQueryList().joinToQueryString()
    }

}
