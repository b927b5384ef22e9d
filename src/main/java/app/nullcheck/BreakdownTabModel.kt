/*
 * Holds a tab's title, footer and breakdown rows; the rows may be null.
 */
package app.nullcheck

import app.model2.BreakdownItem

data class BreakdownTabModel (
    val title: String,
    val footer: String,
    val items: List<BreakdownItem>?
)
