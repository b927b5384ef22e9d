/*
 * Holds helpers that compare the form's seed and edited values and check occupation completeness.
 */
package aml

/**
 * Extension для сравнения коллекций любых типов
 */
internal fun Collection<*>?.isSameList(other: List<*>?): Boolean =
    areListsEqualOrEmpty(this, other)

private fun areListsEqualOrEmpty(a: Collection<Any?>?, b: List<Any?>?): Boolean {
    // Null and empty count as equal, for example null versus emptyList() gives true; otherwise
    // lists compare element by element in order.
    if (a.isNullOrEmpty() && b.isNullOrEmpty()) return true
    return (a.orEmpty()) == (b.orEmpty())
}

/**
 * Проверка заполненности профессии
 */
internal fun AmlOccupationData?.isOccupationComplete(): Boolean {
    return !this?.key.isNullOrEmpty() && !this?.value.isNullOrEmpty()
}
