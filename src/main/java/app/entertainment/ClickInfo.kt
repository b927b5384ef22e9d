/*
 * Holds a tapped call-to-action together with an optional item type, name and taxonomy list.
 */
package app.entertainment

import au.com.belsato.crma.entertainmentDetail.dataSource.AlgoliaEntertainmentModelType
import au.com.belsato.crma.entertainmentDetail.dataSource.DetailedEntertainmentModel

data class ClickInfo(
    val cta: DetailedEntertainmentModel.Cta,
    val type: AlgoliaEntertainmentModelType?,
    val name: String?,
    val taxonomy: List<String>?
)
