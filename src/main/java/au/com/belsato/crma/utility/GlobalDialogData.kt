/*
 * Carries a dialog's title, message and button labels, each of them optional.
 */
package au.com.belsato.crma.utility

data class GlobalDialogData(
    val title: String?,
    val message: String?,
    val positive: String?,
    val negative: String?,
)
