package app.ui.search

/**
 * A finished tag or category query: the key of its title and the filters it offers.
 */
data class CallaroSearchResult(val tagSlug: String, val params: CallaroSearchParams)
