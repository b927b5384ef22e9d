/*
 * Facet inputs for FacetBuilder, each a key plus its value in v1.
 */
package app.data.remote

sealed class SearchFilter {
    data class Tag(val v1: String) : SearchFilter()
    data class Category(val v1: String) : SearchFilter()
    data class Type(val v1: String) : SearchFilter()
    data class Rewards(val v1: Boolean) : SearchFilter()
    data class Recommended(val v1: Boolean) : SearchFilter()
}
