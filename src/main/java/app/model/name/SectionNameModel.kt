/*
 * Holds a section title, possibly null, and a tooltip flag that defaults to false.
 */
package app.model.name

data class SectionNameModel(
    val title: String?,
    val tooltip: Boolean = false
)
