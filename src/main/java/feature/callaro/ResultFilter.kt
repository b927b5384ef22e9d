/*
 * Filters search categories in two passes: first it keeps those with any property containing the
 * location text, ignoring case, then, if asked, drops those whose isGamingContent() is true; input
 * order is kept.
 */
package feature.callaro

import app.content.model.SearchCategory

// Keeps the entries with a property matching the location, optionally dropping gaming content.
fun List<SearchCategory>.filterResults(
    excludeGamingContent: Boolean,
    location: String
): List<SearchCategory> {
    val filteredResults = ArrayList<SearchCategory>()

    // A category with an empty properties list never passes, since any() on an empty list is
    // false.
    forEach { searchCategory ->
        if (searchCategory.properties.any { it.contains(location, true) }) {
            filteredResults.add(searchCategory)
        }
    }

    return if (excludeGamingContent) {
        val filteredResultsWithoutGaming = ArrayList<SearchCategory>()
        filteredResults.forEach { searchCategory ->
            if (!searchCategory.isGamingContent()) {
                filteredResultsWithoutGaming.add(searchCategory)
            }
        }
        filteredResultsWithoutGaming
    } else {
        filteredResults
    }
}
