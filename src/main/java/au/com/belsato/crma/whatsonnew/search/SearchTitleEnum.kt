/*
 * Models the categories header's action label. toggle swaps SEE ALL and COLLAPSE, and NONE stays
 * NONE.
 */
package au.com.belsato.crma.whatsonnew.search

enum class SearchTitleEnum(val title: String, val action: String?) {
    SEEALL("Categories", "SEE ALL"),
    COLLAPSE("Categories", "COLLAPSE"),
    NONE("Categories", null);

    fun toggle(): SearchTitleEnum = when(this) {
        SEEALL -> COLLAPSE
        COLLAPSE -> SEEALL
        else -> NONE
    }

    fun hasSameAction(enum: SearchTitleEnum): Boolean = action == enum.action
}
