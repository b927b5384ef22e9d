/*
 * Builds Callaro and CallaroSubcategory route strings, carrying the incoming link's subcategory
 * query value into the subcategory route.
 */
package app.deeplink

import au.com.belsato.crma.torrerex.DeepLinkHandler
import au.com.belsato.crma.torrerex.base.BaseDeepLinks
import au.com.belsato.crma.torrerex.base.DeepLinkQueryHelper

class SubcategoryDeepLinks(fetcher: DeepLinkHandler) : DeepLinkQueryHelper(fetcher.deepLinkUri.toString(), fetcher) {


    override fun buildCallaroLink() = BaseDeepLinks.Callaro.link + "/" + buildQueryList().joinToQueryString()

    /**
     * title is inserted as given as a path element. With no subcategory query only
     * buildQueryList's entries remain, and a value of a&b becomes subcategory=aANDb.
     */
    fun callaroSubcategoryLink(title: String): String {
        // "&" inside the value would otherwise split the query
        val subcategoryQuery = getQuery("subcategory")?.let {
            "subcategory=${it.replace("&", "AND")}"
        }

        return BaseDeepLinks.CallaroSubcategory.link +
                "/" +
                title +
                "/" +
                buildQueryList(subcategoryQuery).joinToQueryString()
    }

}
