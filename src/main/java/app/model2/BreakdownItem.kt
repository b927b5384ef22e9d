/*
 * Immutable display row of icon id, name and number, with value equality over all three fields.
 */
package app.model2

class BreakdownItem(
    val iconId: String?,
    val name: String?,
    val number: String
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BreakdownItem) return false

        if (iconId != other.iconId) return false
        if (name != other.name) return false
        if (number != other.number) return false

        return true
    }

    override fun hashCode(): Int {
        // With both nullable fields null, the result is just number.hashCode(), for example 49 for
        // "1".
        var result = iconId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + number.hashCode()
        return result
    }

    override fun toString(): String {
        return "BreakdownItems(iconId=$iconId, name=$name, number=$number)"
    }

}
