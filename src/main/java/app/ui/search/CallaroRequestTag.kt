package app.ui.search

import app.di.Preferences
import au.com.belsato.crma.whatsonnew.result.NewExploreDataSource

/**
 * The member preferences a browse request reports: the tag and, inside a category, the category.
 */
object CallaroRequestTag {
    fun of(source: NewExploreDataSource): List<Preferences> =
        listOf(Preferences(source.tagDisplayName, source.category ?: "NA", "NA"))
}
