package app.ui.search

/**
 * The filter chips a result offers: the sub-category keys, whether the result can be filtered and
 * which keys are selected.
 */
data class CallaroSearchParams(
    val tagKeys: List<String>,
    val hasFilter: Boolean,
    val selectedIndices: Set<Int>
)
