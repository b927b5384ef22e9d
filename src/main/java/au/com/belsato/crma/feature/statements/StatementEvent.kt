/*
 * Events raised by the statements screen: opening a statement's PDF, toggling a year chip, or
 * showing a tooltip.
 */
package au.com.belsato.crma.feature.statements

import android.view.View

sealed class StatementEvent {

    data class OpenPdf(val item: StatementListItem.ClickableItem) : StatementEvent()
    data class Chips(val chipName: String, val enabled: Boolean) : StatementEvent()
    data class Tooltip(val view: View, val name: String) : StatementEvent()
}
