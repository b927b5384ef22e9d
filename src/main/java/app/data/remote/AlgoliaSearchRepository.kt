/*
 * Builds Algolia queries for offer lists, keyword and taxonomy searches and a four-part featured
 * collection, and hands each to the remote gateway together with a freshly created index. Every
 * query goes through QueryBuilder, which takes facet filters from SearchFilter lists and a filter
 * string from FilterExpression. FilterExpression reads the member-dependent clauses at build time.
 * The collection search turns optional remote-config slot settings into per-slot queries. A slot
 * that is missing, hidden or not overridden falls back to location-based tag filters.
 */
package app.data.remote

import au.com.belsato.crma.data.api.models.PropertyEnvironment
import au.com.belsato.crma.data.api.rx.remote.RemoteGatewayImpl
import au.com.belsato.crma.ui.common.views.Tag
import com.algolia.search.saas.Client
import com.algolia.search.saas.Index
import app.remoteconfig.CallaRoCollection
import com.algolia.search.saas.Query as AlgoliaQuery
import app.callbacks.EntertainmentQuery
import search.MultiQueryResponse
import environment.AppEnvironment
import io.reactivex.rxjava3.core.Single

class AlgoliaSearchRepository(private val remote: RemoteGatewayImpl) : RemoteDataSource {

    /**
     * Hit limit for the featured and slot queries; rewardsHitsCount caps the two offer lists.
     */
    private val callaRoHitsCount = 100
    private val rewardsHitsCount = 5

    /**
     * Reads the app ID and API key from the property details on each call; the host list is
     * replaced only when the environment supplies one.
     */
    private fun createClient(): Client {
        return Client(AppEnvironment.instance().propertyDetails().algoliaAppId(), AppEnvironment.instance().propertyDetails().algoliaApiKey()).apply { AppEnvironment.instance().algoliaHosts()?.let { setHosts(*it) } }
    }

    private fun buildHitsQuery(
        upcoming: CallaRoCollection.Upcoming?,
        defaultFilters: List<SearchFilter>
    ): AlgoliaQuery {
        // taxonomies collects override taxonomy paths and decides at the end whether the filter
        // string carries a taxonomy clause.
        val builder = QueryBuilder()
        val taxonomies = ArrayList<String>()
        if (upcoming == null) {
            builder.setHitsPerPage(callaRoHitsCount)
                .addFilters(defaultFilters)
        } else {
            if (!upcoming.isShown) {
                // A hidden slot still yields a query, with zero hits and no facet filters, so the
                // multi-query list keeps its four positions.
                builder.setHitsPerPage(0)
            } else {
                if (upcoming.override && upcoming.overrideParams != null) {
                    if (upcoming.overrideParams?.query.isNullOrEmpty()) {
                        builder.setHitsPerPage(callaRoHitsCount).addFilters(defaultFilters)
                    } else {
                        val overrideFilters = ArrayList<SearchFilter>()
                        // Each param value is cast to a list of strings, unknown types are
                        // ignored, and a type param uses only its first value; e.g. [taxonomies
                        // ["shows/music"], recommended] gives the facet recommended:true and a
                        // (categories:'music') filter clause.
                        for (param in upcoming.overrideParams?.query as List<CallaRoCollection.Query>) {
                            when (param.type) {
                                "recommended" -> overrideFilters.add(SearchFilter.Recommended(true))
                                "taxonomies" -> (param.value as List<String>).map { taxonomies.add(it) }
                                "type" -> overrideFilters.add(SearchFilter.Type((param.value as List<String>)[0]))
                            }
                        }
                        builder.setHitsPerPage(callaRoHitsCount).addFilters(overrideFilters)
                    }
                } else
                    builder.setHitsPerPage(callaRoHitsCount).addFilters(defaultFilters)
            }
        }
        // Without override taxonomies the filter holds only the member clauses plus
        // search_only:false.
        builder.setFilter(if (taxonomies.isEmpty()) FilterExpression(false).build() else FilterExpression(
            false,
            taxonomies
        ).build())
        return builder.getQuery()
    }

    /**
     * A new client is built for each request; a missing index name becomes the empty string.
     */
    private fun getIndex(): Index {
        val client: Client = createClient()
        val indexName = AppEnvironment.instance().propertyDetails().algoliaIndexName()
        return client.getIndex(indexName ?: "")
    }

    /**
     * Featured query returns recommended records only, with zero hits when the featured section is
     * hidden.
     */
    private fun buildDefaultQuery(featuredShown: Boolean): AlgoliaQuery {
        val hits = if (featuredShown) {
            callaRoHitsCount
        } else 0
        return QueryBuilder()
            .setHitsPerPage(hits)
            .addFilters(listOf(SearchFilter.Recommended(true)))
            .setFilter(FilterExpression(false).build())
            .getQuery()
    }

    /**
     * Slot 0 maps to Stay or hotels, slot 1 to Play or entertainment, and any other slot to
     * Indulge or eat_drinks, taking the first of each pair for Sydney; the location default is
     * read on every call.
     */
    private fun tagsForSlot(slot: Int, location: PropertyEnvironment.Location = AppEnvironment.instance().propertyDetails().location()): List<SearchFilter> {
        return when (slot) {
            0 -> if (location == PropertyEnvironment.Location.sydney)
                listOf( SearchFilter.Tag(Tag.Stay.rawValue) )
            else
                listOf( SearchFilter.Tag(Tag.hotels.rawValue) )

            1 -> if (location == PropertyEnvironment.Location.sydney)
                listOf( SearchFilter.Tag(Tag.Play.rawValue) )
            else
                listOf( SearchFilter.Tag(Tag.entertainment.rawValue) )

            else -> if (location == PropertyEnvironment.Location.sydney)
                listOf( SearchFilter.Tag(Tag.Indulge.rawValue) )
            else
                listOf( SearchFilter.Tag(Tag.eat_drinks.rawValue) )
        }
    }


    override fun casinoOffers(): Single<EntertainmentQuery> {
        val query = QueryBuilder()
            .setHitsPerPage(rewardsHitsCount)
            .addFilters(listOf(SearchFilter.Tag("Gaming"), SearchFilter.Category("Special Offers"), SearchFilter.Type("offer")))
            .setFilter(FilterExpression(false).build())
            .getQuery()
        return remote.searchHits(getIndex(), query)
    }

    /**
     * Taxonomy search leaves search_only unrestricted and returns up to 1,000 hits with no facet
     * filters.
     */
    override fun searchByTaxonomies(taxonomy: List<String>): Single<EntertainmentQuery> {
        val query =
            QueryBuilder().setHitsPerPage().setFilter(FilterExpression(true, taxonomy).build())
                .getQuery()
        return remote.queryAlgolia(getIndex(), query)
    }

    override fun commonOffers(): Single<EntertainmentQuery> {
        val query = QueryBuilder()
            .setHitsPerPage(rewardsHitsCount)
            .addFilters(listOf(SearchFilter.Type("offer")))
            .setFilter(FilterExpression(false).build())
            .getQuery()
        return remote.searchHits(getIndex(), query)
    }

    /**
     * When includeRewards is false, the facet excludes Rewards-tagged records; search_only stays
     * unrestricted.
     */
    override fun searchByKeyword(keyword: String, includeRewards: Boolean): Single<EntertainmentQuery> {
        val query = QueryBuilder(keyword).setHitsPerPage().addFilters(listOf(SearchFilter.Rewards(includeRewards))).setFilter(FilterExpression(true).build()).getQuery()
        return remote.queryAlgolia(getIndex(), query)
    }

    override fun searchCallaRoCollection(callaRo: CallaRoCollection?): Single<MultiQueryResponse> {
        // A missing collection or featured entry counts as shown; getOrNull lets absent slots fall
        // back to the default tags.
        val featuredShown = callaRo?.featured?.isShown ?: true
        val featuredQuery = buildDefaultQuery(featuredShown)
        val firstSlotQuery: AlgoliaQuery =
            buildHitsQuery(callaRo?.upcoming?.getOrNull(0), tagsForSlot(0))
        val secondSlotQuery: AlgoliaQuery =
            buildHitsQuery(callaRo?.upcoming?.getOrNull(1), tagsForSlot(1))
        val thirdSlotQuery: AlgoliaQuery =
            buildHitsQuery(callaRo?.upcoming?.getOrNull(2), tagsForSlot(2))
        // The order is fixed: featured, then slots 0, 1 and 2.
        val queries = listOf(featuredQuery, firstSlotQuery, secondSlotQuery, thirdSlotQuery)
        return remote.searchMultiQuery(getIndex(), queries as List<AlgoliaQuery>)
    }

    /**
     * Uses the caller-supplied facets and up to 1,000 hits, limited to search_only:false records.
     */
    override fun query(queryType: List<SearchFilter>): Single<EntertainmentQuery> {
        val query =
            QueryBuilder().setHitsPerPage().addFilters(queryType).setFilter(FilterExpression(false).build())
                .getQuery()
        return remote.queryAlgolia(getIndex(), query)
    }
}
