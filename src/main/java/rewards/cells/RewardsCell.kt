/*
 * Describes each kind of row a rewards screen can show as a closed set of value-style cells, so a
 * `when` over them can cover every subtype; buttons carry a label, an enabled flag and an action
 * list.
 */
package rewards.cells

import actions.ActionList
import ui.UiText

sealed class RewardsCell {

    /**
     * Pairs one filled and one outline button in a single cell.
     */
    data class TwoButtons(
        val buttonFilled: ButtonFilled,
        val buttonOutline: ButtonOutline,
    ) : RewardsCell()

    data class Header(
        val title: UiText,
        val body: UiText,
        val titleSpan: UiText? = null
    ) : RewardsCell()

    data class ButtonFilled(
        val name: UiText,
        val enabled: Boolean = true,
        val actions: ActionList,
    ) : RewardsCell()

    data class ButtonOutline(
        val name: UiText,
        val enabled: Boolean = true,
        val actions: ActionList,
    ) : RewardsCell()

    data class MainButtons(
        val actions: ActionList? = null,
        val isPurchaseChipsShown: Boolean = true
    ) : RewardsCell()

    data object Divider12 : RewardsCell()

    data class SectionName(
        val name: UiText
    ) : RewardsCell()

    data class TwoRow(
        val fieldName: UiText,
        val value: UiText
    ) : RewardsCell()
}
