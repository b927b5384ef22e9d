/*
 * Row models shown by the contact edit adapter; each subclass maps to exactly one view type and
 * one view holder.
 */
package app.model.name

sealed class EditDetailsItem {
    data class EditDetailsCardModel(
        val sectionName: SectionNameModel,
        val items: List<ContactEditableTypeProvider>,
        val enabled: Boolean = true,
        val preferredName: PreferredNameModel? = null
    ): EditDetailsItem()

    data class ErrorItemData(val errorMessage: String): EditDetailsItem()

    data class HomeAddressInfoModel(val messageText: String): EditDetailsItem()

    object BottomFiller: EditDetailsItem()
}
