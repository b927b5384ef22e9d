/*
 * Joins non-null, non-blank names with slashes, or returns null when none remain.
 */
package analytics3

fun joinNonBlank(vararg names: String?): String? {
    val nonBlankNames = names.filterNotNull().filter { !it.isBlank() }
    return if (nonBlankNames.isEmpty()) null else nonBlankNames.joinToString(separator = "/")
}
