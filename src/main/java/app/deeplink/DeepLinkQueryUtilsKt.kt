/*
 * Joins non-null query entries as ?a&b, where an empty list gives just ?, and checks whether a
 * list has more than one entry.
 */
package app.deeplink

fun List<String?>.joinToQueryString() = join(this.filterNotNull())

fun List<String>?.hasMultipleQueries() = isMultiple(this)

/**
 * JvmName keeps this static method's JVM signature apart from the extension above, which compiles
 * to the same parameter list.
 */
@JvmName("hasMultipleQueriesIn")
fun hasMultipleQueries(queries: List<String>?) = isMultiple(queries)

private fun join(queries: List<String>) = queries.joinToString(separator = "&", prefix = "?")


private fun isMultiple(queries: List<String>?): Boolean {
    return !queries.isNullOrEmpty() && queries.size > 1
}
