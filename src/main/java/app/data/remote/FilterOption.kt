/*
 * Inputs that FilterExpression turns into filter clauses, each carrying its value in v1.
 */
package app.data.remote

sealed class FilterOption {
    data class Taxonomy(val v1: List<String>) : FilterOption()
    data class CPP(val v1: String) : FilterOption()
    data class SearchOnly(val v1 : Boolean) : FilterOption()
    data class Restricted(val v1 : Boolean) : FilterOption()
    data class Tier(val v1 : String) : FilterOption()
}
