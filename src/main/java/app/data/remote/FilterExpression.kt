/*
 * Builds an Algolia filters string by joining clauses with AND: an optional taxonomy OR-group,
 * search_only, and clauses from the current member's premium state, hashed tier and rollout
 * status. Clauses are added only when build runs, so member data is read at that point.
 */
package app.data.remote

import au.com.belsato.crma.app.AppCoordinator
import tier.BucketHasher
import app.rollout.isEnabledForApp

class FilterExpression(private val isSearchOnly: Boolean = true, private val taxonomy: List<String>? = null) {

    private fun addDefaults(): FilterExpression {
        taxonomy?.let {
            addFilter(FilterOption.Taxonomy(it))
        }
        addFilter(FilterOption.SearchOnly(isSearchOnly))
        // A premium member gets a pas:false clause.
        addFilter(FilterOption.Restricted(isPas()))
        addFilter(FilterOption.Tier(getTierString()))
        addFilter(FilterOption.CPP(getSearchStatus()))
        return this
    }

    private fun addFilter(option: FilterOption?): FilterExpression {
        when(option) {
            is FilterOption.Restricted -> if (option.v1) builder.add("pas:false")
            is FilterOption.SearchOnly -> if (!option.v1) builder.add("search_only:false")
            is FilterOption.Tier -> if (option.v1.isNotEmpty()) builder.add("tier:${option.v1}")
            is FilterOption.Taxonomy -> builder.add(taxonomyToQuery(option.v1))
            is FilterOption.CPP -> if (option.v1.isNotEmpty()) builder.add("cpp:${option.v1}")
            null -> {}
        }
        return this
    }

    /**
     * E.g. ["dining", "shows/music"] gives (tags:'dining' OR categories:'music'); an empty result
     * is dropped by the filter in build.
     */
    private fun taxonomyToQuery(list: List<String>): String {
        if (list.isEmpty()) return ""
        // A single path segment is a tag, two segments are a category; other paths are skipped
        val conditions = list.mapNotNull { path ->
            val segments = path.split("/").filter { it.isNotEmpty() }
            when(segments.size) {
                1-> "tags:'${segments.lastOrNull()}'"
                2-> "categories:'${segments.lastOrNull()}'"
                else-> null
            }
        }
        return if (conditions.isEmpty()) "" else "(" + conditions.joinToString(" OR ") + ")"
    }

    /**
     * Hashes the member's tier with BucketHasher and uses its string form as the tier value.
     */
    private fun getTierString(): String {
        return BucketHasher.hash( AppCoordinator.instance().member().tier).toString()
    }

    private fun getSearchStatus(): String {
        return  if(isEnabledForApp(AppCoordinator.instance().member())) "on" else "off"
    }

    private fun isPas(): Boolean { return AppCoordinator.instance().member().isPremium() }

    /**
     * E.g. FilterExpression(false) for a non-premium member with the rollout off gives
     * search_only:false AND tier:<hash> AND cpp:off.
     */
    fun build(): String { return this.addDefaults()
        .builder
        .filter { it.isNotEmpty() }
        .joinToString(" AND ") }

    private val builder: MutableList<String> = arrayListOf()

}
