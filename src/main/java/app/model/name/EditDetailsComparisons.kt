/*
 * Compares two lists of editable items position by position. Two items match only when both are
 * the same one of the three item classes and the fields they display are equal.
 */
package app.model.name

fun <T: ContactEditableTypeProvider> List<T>.listsMatch(other: List<T>): Boolean {
    return compareItemLists(other)
}

private fun <T: ContactEditableTypeProvider> List<T>.compareItemLists(otherList: List<T>): Boolean {
    val matches = mutableListOf<Boolean>()

    // Stops with false when other is shorter, but ignores extra trailing items in other: [a,b]
    // against [a] is false, yet [a] against [a,b] is true, so callers must also compare sizes.
    mapIndexed { index, item -> itemsMatch(item, otherList.getOrNull(index) ?: return false).also { matches.add(it) } }

    return !matches.contains(false)
}

/**
 * Mixed classes or any other provider type count as a mismatch.
 */
private fun <T> itemsMatch(item1: T, item2: T): Boolean {
    return when {
        item1 is EditDetailsTwoItem && item2 is EditDetailsTwoItem -> {
            item1.title == item2.title &&
            item1.value == item2.value &&
            item1.isValid == item2.isValid &&
            item1.type == item2.type
        }

        item1 is EditDetailsOneItem && item2 is EditDetailsOneItem -> {
            item1.title == item2.title &&
            item1.value == item2.value &&
            item1.isValid == item2.isValid &&
            item1.type == item2.type
        }

        item1 is EditDetailsToggleItem && item2 is EditDetailsToggleItem -> {
            item1.title == item2.title &&
            item1.isChecked == item2.isChecked
        }
        else -> false
    }
}
