/*
 * Tells DiffUtil how the adapter's old and new row lists relate. Cards are treated as the same row
 * when their section titles match, and every other row when its class matches. Contents then
 * compare the fields each row shows, so only rows that really changed are rebound.
 */
package app.model.name

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback(
    private val oldList: List<EditDetailsItem>,
    private val newList: List<EditDetailsItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * For example, a card whose section title stays the same but whose items change is treated as
     * an update of one row, not as a removal plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldModel = oldList[oldItemPosition]
        val newModel = newList[newItemPosition]

        return when {
            oldModel is EditDetailsItem.EditDetailsCardModel && newModel is EditDetailsItem.EditDetailsCardModel -> {
                oldModel.sectionName.title == newModel.sectionName.title
            }

            // Add more checks any any other new item, this is default
            else -> oldModel::class == newModel::class
        }
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame already accepted.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldModel = oldList[oldItemPosition]
        val newModel = newList[newItemPosition]

        return when {
            // BottomFiller is a single object, so this branch is always true.
            oldModel is EditDetailsItem.BottomFiller && newModel is EditDetailsItem.BottomFiller -> {
                oldModel::class == newModel::class
            }
            oldModel is EditDetailsItem.ErrorItemData && newModel is EditDetailsItem.ErrorItemData -> {
                oldModel.errorMessage == newModel.errorMessage
            }
            oldModel is EditDetailsItem.HomeAddressInfoModel && newModel is EditDetailsItem.HomeAddressInfoModel -> {
                oldModel.messageText == newModel.messageText
            }
            oldModel is EditDetailsItem.EditDetailsCardModel && newModel is EditDetailsItem.EditDetailsCardModel -> {
                // The size check is needed because listsMatch ignores extra trailing items in the
                // new list: two items against three would otherwise count as matching.
                oldModel.enabled == newModel.enabled &&
                        oldModel.items.size == newModel.items.size &&
                        oldModel.items.listsMatch(newModel.items) &&
                        oldModel.sectionName.title == newModel.sectionName.title &&
                        oldModel.sectionName.tooltip == newModel.sectionName.tooltip &&
                        oldModel.preferredName == newModel.preferredName
            }
            else -> false
        }
    }
}
