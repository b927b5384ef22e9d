/*
 * Holds a preferred name, possibly null, and a flag saying whether it is valid.
 */
package app.model.name

data class PreferredNameModel(
    val text: String?,
    val isValid: Boolean
)
