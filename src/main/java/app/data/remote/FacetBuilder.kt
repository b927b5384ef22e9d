/*
 * Collects Algolia facet-filter strings from SearchFilter values for QueryBuilder.addFilters,
 * which reads them through filters after all adds.
 */
package app.data.remote

import app.callbacks.JsonKeys

class FacetBuilder  {

    /**
     * Empty strings and a false Recommended add nothing; Rewards(false) adds a negated tag facet
     * that excludes Rewards.
     */
    fun add(filter: SearchFilter) {
        when (filter) {
            is SearchFilter.Category ->
                if (filter.v1.isNotEmpty())
                    builder.add("${JsonKeys.categories}:${filter.v1}")
            is SearchFilter.Tag ->
                if (filter.v1.isNotEmpty())
                    builder.add("${JsonKeys.tags}:${filter.v1}")
            is SearchFilter.Rewards ->
                if (!filter.v1)
                    builder.add("tags:-Rewards")
            is SearchFilter.Recommended ->
                if (filter.v1)
                    builder.add("recommended:true")
            is SearchFilter.Type ->
                if (filter.v1.isNotEmpty())
                    builder.add("${JsonKeys.type}:${filter.v1}")
        }

    }

    /**
     * Exposes the backing list itself, so later adds show through.
     */
    val filters: List<String>
        get() = builder

    private val builder: MutableList<String> = arrayListOf()

}
