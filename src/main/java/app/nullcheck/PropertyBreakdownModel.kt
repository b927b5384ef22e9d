/*
 * Groups a header, label-value pairs, transfer text and bottom text.
 */
package app.nullcheck

data class PropertyBreakdownModel(
    val header: String,
    val list: List<Pair<String, String>>,
    val transfer: String,
    val bottomText: String
)
