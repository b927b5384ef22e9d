/*
 * Holds a search result's title, optional taxonomy list and gaming-content flag.
 */
package feature.callaro

data class SearchResultParams(
    val title: String,
    val taxonomies: List<String>?,
    val gamingContent: Boolean
)
