/*
 * Chip title with a mutable selected flag that toggleSelect flips in place; data-class equality
 * includes the flag.
 */
package app.announcement.state

data class ChipCategoryModel(val title:String,var isSelect:Boolean) {
    fun toggleSelect(){
        isSelect=!isSelect
    }
}
