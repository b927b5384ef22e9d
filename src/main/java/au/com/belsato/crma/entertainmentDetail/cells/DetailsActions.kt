/*
 * A fixed set of six detail-screen action chips, each pairing an icon drawable and a string
 * resource with an integer code inside a DetailsActionChipModel.
 */
package au.com.belsato.crma.entertainmentDetail.cells

import app.ui.details.DetailsActionChipModel
import au.com.belsato.crma.R

/**
 * The integer codes are distinct and run from 0 to 5, but they do not follow declaration order
 * (MAP is 0), so find entries by name, not by ordinal.
 */
enum class DetailsActions(val model: DetailsActionChipModel) {
    CALL(DetailsActionChipModel(
        R.drawable.ic_phone_24px,
        R.string.details_action_item_call,
        1
    )),
    MENU(DetailsActionChipModel(
        R.drawable.ic_restaurant_menu_24px,
        R.string.details_action_item_menu,
        2
    )),
    MAP(DetailsActionChipModel(
        R.drawable.ic_place_24px,
        R.string.details_action_item_map,
        0
    )),
    SAVE(DetailsActionChipModel(
        R.drawable.ic_bookmark_border_24px,
        R.string.details_action_item_save,
        3
    )),
    SAVED(DetailsActionChipModel(
        R.drawable.ic_bookmark_border_filled_24px,
        R.string.details_action_item_saved,
        5
    )),
    SHARE(DetailsActionChipModel(
        R.drawable.ic_share_24px,
        R.string.details_action_item_share,
        4
    ))
}
