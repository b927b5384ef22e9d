/*
 * Chip values: text, boolean state, enabled flag and integer action, each with defaults except the
 * text.
 */
package app.model

data class PasYearChipModel(
    val chipText: String,
    val state: Boolean = false,
    val enabled: Boolean = true,
    val chipAction: Int = 0
)
