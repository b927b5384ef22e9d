/*
 * Wraps an Algolia Query, optionally with search text, in chained setters for the hit limit, facet
 * filters and filter string; getQuery returns the result.
 */
package app.data.remote

import org.json.JSONArray
import com.algolia.search.saas.Query as AlgoliaQuery

class QueryBuilder( searchText: String?= null) {

    /**
     * Replaces any earlier facet filters; a null list sets an empty array.
     */
    fun addFilters(list: List<SearchFilter>?): QueryBuilder {
        val facets = FacetBuilder()
        list?.map { facets.add(it) }
        val array = JSONArray()
        facets.filters.map { array.put(it) }
        query.setFacetFilters(array)
        return this
    }

    fun setFilter(filter: String): QueryBuilder {
        this.query.setFilters(filter); return this
    }

    fun getQuery(): AlgoliaQuery {
        return query
    }

    /**
     * Defaults to 1,000 hits and always asks for all attributes.
     */
    fun setHitsPerPage(hitsPerPage: Int = 1_000): QueryBuilder {
        this.setLimit(hitsPerPage)
        return this.selectAllFields();
    }

    private fun selectAllFields(): QueryBuilder {
        this.query.setAttributesToRetrieve("*"); return this
    }

    private fun setLimit(hitsPerPage: Int): QueryBuilder {
        this.query.setHitsPerPage(hitsPerPage); return this
    }

    private val query = AlgoliaQuery(searchText)
}
